// Stand-in for Kawa's gnu.mapping.WrongType: an argument of a procedure has the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {

  /** argNo counts from 1; 0 or less names no single argument. */
  public WrongType(Throwable cause, String procName, int argNo, Object argValue) {
    super("Argument " + (argNo > 0 ? "#" + argNo + " " : "") + "(" + argValue + ") to '" + procName
        + "' has wrong type", cause);
  }
}
