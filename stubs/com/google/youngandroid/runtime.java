// Stand-in for App Inventor's YAIL runtime module, found by require.find: it sets the properties of a
// screen's components and calls their methods, finding each component by name in the screen's
// environment. The REPL flag stays false, as in a built app: the live-development companion that sets
// it is not here, though the REPL members do their plain work.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();

  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  /** The screen whose components the runtime works on. */
  public static Object $Stthis$Mnform$St;

  /** The module's body: it defines the REPL flag. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value,
      Object type) throws Throwable {
    return Invoke.invoke.apply3(lookup(componentName), propertyName, coerce(value, type));
  }

  /** args is the list of the method's arguments, types the list of the type of each. */
  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
      throws Throwable {
    List<Object> call = new ArrayList<>(List.of(lookup(componentName), methodName));
    for (Object arg = args, type = types; arg instanceof Pair; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      call.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
    }
    return Invoke.invoke.applyN(call.toArray());
  }

  /** Makes the component in its container, holds it in the screen's field and environment, and runs
   * its init thunk unless that is false. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
      Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookup(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    return initThunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(initThunk);
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    return screenProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  /** The component bound under that name, through the screen's own lookup-in-form-environment. */
  private static Object lookup(Object componentName) throws Throwable {
    return screenProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(componentName);
  }

  private static Procedure screenProcedure(String field) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** The value as the type, "number", "text" or "boolean", takes it. */
  private static Object coerce(Object value, Object type) {
    String kind = type.toString();
    if (kind.equals("text")) {
      return String.valueOf(value);
    }
    if (kind.equals("boolean") ? value instanceof Boolean : kind.equals("number") && value instanceof Number) {
      return value;
    }
    if (kind.equals("number")) {
      try {
        return Double.valueOf(value.toString());
      } catch (NumberFormatException notANumber) {
        // falls through to the error
      }
    }
    throw new YailRuntimeError("The value " + value + " is not a " + kind, "Invalid value");
  }
}
