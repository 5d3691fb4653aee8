// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name).
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {

  /** Applied to an object and a name: the public field of that name, or else a procedure that calls
   * the object's method of that name with the arguments it is given. */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object object = args[0];
      Object name = args[1];
      try {
        // A Class object is not searched for static members here, though Kawa's (class:name) finds
        // them.
        return object.getClass().getField(name.toString()).get(object);
      } catch (NoSuchFieldException noField) {
        return new Procedure() {
          @Override
          public Object applyN(Object[] methodArgs) throws Throwable {
            Object[] call = new Object[methodArgs.length + 2];
            call[0] = object;
            call[1] = name;
            System.arraycopy(methodArgs, 0, call, 2, methodArgs.length);
            return Invoke.invoke.applyN(call);
          }
        };
      }
    }
  };
}
