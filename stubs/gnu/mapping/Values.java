// Stand-in for Kawa's gnu.mapping.Values: Values.empty is the result of a procedure with none.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  /** Writes a result to the consumer; the empty result writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
