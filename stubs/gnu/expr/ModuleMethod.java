// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module runs by selector number.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  public final int selector;
  final ModuleBody module;
  final Object name;
  /** The least number of arguments in the low 12 bits, the most above them; negative: any number. */
  final int numArgs;
  private final Map<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  /** Asks the module's matchN for the arguments; on 0 runs its applyN with what the match stored. */
  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (numArgs < 0) {
      return module.applyN(this, args);
    }
    CallContext ctx = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0:
        code = module.match0(this, ctx);
        break;
      case 1:
        code = module.match1(this, args[0], ctx);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], ctx);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
        break;
      // Three arguments, or more than four, never match here and fail as WrongType with no
      // argument named, while Kawa's ModuleBody also has match3 and a general matchN.
      default:
        code = ModuleBody.NO_MATCH;
    }
    if (code != 0) {
      // The low 12 bits of a code name the argument, from 1, that has the wrong type.
      int arg = code & 0xfff;
      throw new WrongType(null, String.valueOf(name), arg, arg > 0 ? args[arg - 1] : null);
    }
    switch (ctx.pc) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, ctx.value1);
      case 2:
        return module.apply2(this, ctx.value1, ctx.value2);
      default:
        return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
