/*
 * Routes calls on the White_Noise screen's ModuleMethod objects to Java methods, keyed by each
 * method's selector number. The Kawa runtime first calls the matchN method for the argument count
 * N. That method checks argument types, stores the arguments, proc and pc in the CallContext, and
 * returns 0 to accept or a nonzero code to reject. The matching applyN then switches on the same
 * selector and calls either a static property thunk or an instance method of the linked screen.
 * Void results come back as Values.empty, and selectors not listed fall through to the ModuleBody
 * versions.
 */
package valvadex.ai_sharvat11.StudyBuddy;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * @noinspection serial, unused
 */
public class WhiteNoiseFrame extends ModuleBody {

    /**
     * Screen whose instance methods the selectors reach. The White_Noise constructor sets it right
     * after creating the frame and before it builds any ModuleMethod, because every
     * instance-method case below dereferences it.
     */
    White_Noise screen;

    /**
     * Accepts zero-argument calls for selectors 15 through 41: the thunks, $define and the click
     * handlers that the White_Noise constructor builds with no parameters. pc is set to 0, the
     * argument count, so the call is finished by apply0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Any other selector, including the one-, two- and four-argument ones, is left to
            // ModuleBody's default handling for this arity.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs the method picked by match0. The property thunks come in pairs with identical bodies,
     * such as 18 and 19 for Label1: White_Noise.run passes the first of a pair to the REPL path
     * and queues the second for $define. Cases 24, 27, 34 and 37 are the button click handlers and
     * run on the screen instance; the other thunks are static.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            // Selector 15 is the initializer thunk for the *the-null-value* global, so $define
            // binds that global to Java null.
            case 15:
                return White_Noise.nullValue();
            case 16:
                // $define is void, so Values.empty is returned as the call's result, meaning no
                // value.
                this.screen.$define();
                return Values.empty;
            case 17:
                return White_Noise.setScreenProps();
            case 18:
                return White_Noise.label1Props();
            case 19:
                return White_Noise.label1PropsAlt();
            case 20:
                return White_Noise.table1Height();
            case 21:
                return White_Noise.table1HeightAlt();
            case 22:
                return White_Noise.playProps();
            case 23:
                return White_Noise.playPropsAlt();
            case 24:
                // Click handlers run on the linked screen instance, which is why screen must
                // already be set when the frame is first used.
                return this.screen.CafBuzz_Play$Click();
            case 25:
                return White_Noise.stopProps();
            case 26:
                return White_Noise.stopPropsAlt();
            case 27:
                return this.screen.CafeBuzz_stop$Click();
            case 28:
                return White_Noise.label2Props();
            case 29:
                return White_Noise.label2PropsAlt();
            case 30:
                return White_Noise.table2Height();
            case 31:
                return White_Noise.table2HeightAlt();
            case 32:
                return White_Noise.naturePlayProps();
            case 33:
                return White_Noise.naturePlayPropsAlt();
            case 34:
                return this.screen.Nature_play$Click();
            case 35:
                return White_Noise.natureStopProps();
            case 36:
                return White_Noise.natureStopPropsAlt();
            case 37:
                return this.screen.Nature_stop$Click();
            case 38:
                return White_Noise.cafeBuzzWnProps();
            case 39:
                return White_Noise.cafeBuzzWnPropsAlt();
            case 40:
                return White_Noise.natureWnProps();
            case 41:
                return White_Noise.natureWnPropsAlt();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts one-argument calls. Selectors 3 and 5 need a Symbol and selector 12 needs a
     * Throwable, so these are checked before anything is stored. On a mismatch the nonzero return
     * leaves proc unset and apply1 is not reached. Selector 3 appears again in match2 because
     * lookup-in-form-environment takes an optional default.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                if (!(object instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(object instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selectors 1, 10 and 11 accept any object, including null, because the methods they
            // reach take Object.
            case 10:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                if (!(object instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, object, callContext);
        }
    }

    /**
     * Performs the one-argument call, and void targets return Values.empty. The casts mirror the
     * checks in match1. A ClassCastException is turned into a WrongType that names the Scheme
     * procedure and argument position 1.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.screen.androidLogForm(object);
                return Values.empty;
            case 3:
                try {
                    // With no default given, an unbound symbol yields Boolean.FALSE, which the
                    // one-argument overload supplies.
                    return this.screen.lookupInFormEnvironment((Symbol) object);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, object);
                }
            case 5:
                try {
                    // The Java boolean is boxed to the shared Boolean constants for the Scheme
                    // side.
                    return this.screen.isBoundInFormEnvironment((Symbol) object) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, object);
                }
            case 10:
                this.screen.addToFormDoAfterCreation(object);
                return Values.empty;
            case 11:
                this.screen.sendError(object);
                return Values.empty;
            case 12:
                // match1 already required a Throwable, although processException itself takes any
                // Object.
                this.screen.processException(object);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, object);
        }
    }

    /**
     * Accepts two-argument calls. Selectors 2, 3 and 6 need a Symbol as the first argument because
     * it becomes an environment key, while 7, 9 and 14 accept any pair of objects. pc 2 sends the
     * call on to apply2.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(object instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // This is the two-argument form of lookup-in-form-environment: the second value is the
            // default returned when the symbol is unbound.
            case 3:
                if (!(object instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(object instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, object, object2, callContext);
        }
    }

    /**
     * Performs the two-argument call. Only the first argument is ever cast, so each WrongType here
     * reports position 1.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                try {
                    this.screen.addToFormEnvironment((Symbol) object, object2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, object);
                }
            case 3:
                try {
                    // Returns object2 unchanged when the symbol has no binding or the form
                    // environment does not exist yet.
                    return this.screen.lookupInFormEnvironment((Symbol) object, object2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, object);
                }
            case 6:
                try {
                    this.screen.addToGlobalVarEnvironment((Symbol) object, object2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, object);
                }
            case 7:
                this.screen.addToEvents(object, object2);
                return Values.empty;
            case 9:
                this.screen.addToGlobalVars(object, object2);
                return Values.empty;
            case 14:
                // Returns the handler bound under the combined component and event name, or
                // Boolean.FALSE when none is bound.
                return this.screen.lookupHandler(object, object2);
            default:
                return super.apply2(moduleMethod, object, object2);
        }
    }

    /**
     * Accepts four-argument calls. Selector 8 takes any values because addToComponents only stores
     * them in a list. Selector 13 checks its arguments in order (Component, String, String,
     * Object[]) and stops at the first one that fails, returning a different code for each
     * position. Values already checked stay stored in the context, but proc is left unset.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.value3 = object3;
                callContext.value4 = object4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                if (!(object instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = object;
                if (!(object2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = object2;
                if (!(object3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = object3;
                if (!(object4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = object4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, object, object2, object3, object4, callContext);
        }
    }

    /**
     * Performs the four-argument call. Selector 8 queues a component entry, and selector 13
     * forwards an event to the screen's dispatchEvent.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.screen.addToComponents(object, object2, object3, object4);
                return Values.empty;
            case 13:
                // The nested tries give each catch exactly one cast, so the WrongType names the
                // argument that failed. For example, a non-String second argument is reported as
                // position 2 of dispatchEvent.
                try {
                    Component component = (Component) object;
                    try {
                        String componentName = (String) object2;
                        try {
                            String eventName = (String) object3;
                            try {
                                // The result is boxed for Scheme: TRUE means a handler was found
                                // and ran without throwing.
                                return this.screen.dispatchEvent(component, componentName, eventName, (Object[]) object4) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, object4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, object3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, object2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, object);
                }
            default:
                return super.apply4(moduleMethod, object, object2, object3, object4);
        }
    }

}
