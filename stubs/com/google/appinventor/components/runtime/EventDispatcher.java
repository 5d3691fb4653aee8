// Stand-in for App Inventor's EventDispatcher: which screens handle which component's events.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EventDispatcher {
  /** Each is (screen, component name, event name). */
  private static final Set<List<Object>> registrations = new LinkedHashSet<>();

  public static void registerEventForDelegation(HandlesEventDispatching screen, String componentName,
      String eventName) {
    registrations.add(List.of(screen, componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching screen, String componentName,
      String eventName) {
    registrations.remove(List.of(screen, componentName, eventName));
  }

  /** A component raises an event: each screen registered for that event under some name is asked to
   * run its handler, and answers whether the component is the one it holds under that name. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (List<Object> registration : new ArrayList<>(registrations)) {
      if (registration.get(2).equals(eventName)) {
        handled |= ((HandlesEventDispatching) registration.get(0))
            .dispatchEvent(component, (String) registration.get(1), eventName, args);
      }
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + '$' + eventName;
  }
}
