// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make class args...) and (invoke object name args...).
// Numbers are narrowed to the int or float that a parameter takes.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke(true);
  public static final Invoke invoke = new Invoke(false);

  private final boolean isMake;

  private Invoke(boolean isMake) {
    this.isMake = isMake;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Object[] rest = Arrays.copyOfRange(args, isMake ? 1 : 2, args.length);
    Class<?> type = isMake ? Class.forName(args[0].toString()) : args[0].getClass();
    Executable[] candidates = isMake ? type.getConstructors() : type.getMethods();
    // The first candidate whose arguments fit wins, in reflection order, while Kawa's invoke
    // chooses the most specific applicable method.
    for (Executable candidate : candidates) {
      if ((isMake || candidate.getName().equals(args[1].toString()))
          && candidate.getParameterCount() == rest.length) {
        Object[] actual = convert(candidate.getParameterTypes(), rest);
        if (actual != null) {
          try {
            return isMake ? ((Constructor<?>) candidate).newInstance(actual)
                : ((Method) candidate).invoke(args[0], actual);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
    }
    throw new NoSuchMethodException(type.getName() + (isMake ? "" : "." + args[1]) + " taking "
        + Arrays.toString(rest));
  }

  /** The arguments as the parameters take them, or null where one does not fit. */
  private static Object[] convert(Class<?>[] types, Object[] values) {
    Object[] actual = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      Object value = values[i];
      Class<?> type = types[i];
      // A Number for a long, double, short or byte parameter never fits here, though Kawa converts
      // numbers to those types.
      if (value instanceof Number && type == int.class) {
        value = ((Number) value).intValue();
      } else if (value instanceof Number && type == float.class) {
        value = ((Number) value).floatValue();
      } else if (type.isPrimitive() ? !(type == boolean.class && value instanceof Boolean)
          : value != null && !type.isInstance(value)) {
        return null;
      }
      actual[i] = value;
    }
    return actual;
  }
}
