// Stand-in for Kawa's gnu.lists.LList: a Scheme list, either LList.Empty or a chain of Pairs.
package gnu.lists;

public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, new Pair(b, Empty));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, new Pair(b, list2(c, d)));
  }

  /** The list of args[offset..]. */
  public static LList makeList(Object[] args, int offset) {
    LList list = Empty;
    for (int i = args.length - 1; i >= offset; i--) {
      list = new Pair(args[i], list);
    }
    return list;
  }

  /** Reverses a list by turning its own links around. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }
}
