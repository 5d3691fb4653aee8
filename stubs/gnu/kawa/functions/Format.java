// Stand-in for Kawa's gnu.kawa.functions.Format: Scheme's format, with the ~A directive.
package gnu.kawa.functions;

public class Format {

  /** Puts each argument, as display would show it, in place of the next ~A of the format. */
  public static String formatToString(int column, Object format, Object... args) {
    // Only ~A works here, and column is ignored; Kawa's format knows many more directives.
    String[] parts = format.toString().split("~A", -1);
    StringBuilder out = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      out.append(args[i - 1]).append(parts[i]);
    }
    return out.toString();
  }
}
