// Stand-in for Kawa's gnu.expr.ModuleBody, written from its callers in this project:
// a module's matchN checks the arguments of one of its ModuleMethods, applyN runs it.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {

  /** The code for "no method of this selector takes that many arguments". */
  public static final int NO_MATCH = -1 << 20;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw unknown(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    throw unknown(proc);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    throw unknown(proc);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw unknown(proc);
  }

  /** Runs a method that takes any number of arguments. */
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    throw unknown(proc);
  }

  private static IllegalStateException unknown(ModuleMethod proc) {
    return new IllegalStateException("no method for selector " + proc.selector);
  }

  /** Gives the context its saved consumer back, then rethrows the failure of the run, if any. */
  public static void runCleanup(CallContext ctx, Throwable th, Consumer consumer) {
    ctx.consumer = consumer;
    if (th != null) {
      ModuleBody.<RuntimeException>sneakyThrow(th);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
