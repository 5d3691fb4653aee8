// Stand-in for Kawa's gnu.mapping.CallContext: one per thread, it carries the output consumer and
// the procedure and arguments that a module's matchN stores for its applyN.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer = VoidConsumer.instance;
  public Procedure proc;
  /** The number of arguments stored in value1 to value4. */
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  public static CallContext getInstance() {
    return current.get();
  }
}
