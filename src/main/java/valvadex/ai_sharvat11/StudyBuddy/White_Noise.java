/*
 * Defines one App Inventor screen with two sound sections, each made of a bold label, a table
 * arrangement holding Play and Stop image buttons, and a looping Player for an mp3 file.
 * run(CallContext) declares the screen's properties, components and click events: in the REPL it
 * applies each one at once, and otherwise it queues them in the list fields. $define calls run and
 * then drains those queues in a fixed order: register events, bind globals, force deferred screen
 * properties, create the queued components, apply their properties and call initialize. The
 * ModuleMethod fields are routed through WhiteNoiseFrame by selector number to the static property
 * thunks and the instance handlers here.
 */
package valvadex.ai_sharvat11.StudyBuddy;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * @noinspection serial
 */
public class White_Noise extends Form implements Runnable {

  // -------------------------------------------
  // Form White_Noise
  // -------------------------------------------
  public static White_Noise White_Noise;
  /**
   * Initializer thunk for the *the-null-value* global. It is assigned in the constructor with
   * selector 15 and reaches nullValue.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Static thunks assigned on each construction. They come in pairs whose bodies are identical:
   * run passes the plain one to the REPL path and queues the Alt one for $define, so a property
   * change must be made in both methods of a pair.
   */
  static ModuleMethod screenPropsThunk = null;
  static ModuleMethod label1Init = null;
  static ModuleMethod label1InitAlt = null;
  static ModuleMethod table1Init = null;
  static ModuleMethod table1InitAlt = null;
  static ModuleMethod playInit = null;
  static ModuleMethod playInitAlt = null;
  static ModuleMethod stopInit = null;
  static ModuleMethod stopInitAlt = null;
  static ModuleMethod label2Init = null;
  static ModuleMethod label2InitAlt = null;
  static ModuleMethod table2Init = null;
  static ModuleMethod table2InitAlt = null;
  static ModuleMethod naturePlayInit = null;
  static ModuleMethod naturePlayInitAlt = null;
  static ModuleMethod natureStopInit = null;
  static ModuleMethod natureStopInitAlt = null;
  static ModuleMethod cafeBuzzWnInit = null;
  static ModuleMethod cafeBuzzWnInitAlt = null;
  static ModuleMethod natureWnInit = null;
  static ModuleMethod natureWnInitAlt = null;
  /**
   * Symbols used as Scheme procedure names, component names, property names and property type
   * tags. All of them are set once in the static block.
   */
  static final SimpleSymbol lookupHandlerName;
  static final SimpleSymbol dispatchEventName;
  static final SimpleSymbol sendErrorName;
  static final SimpleSymbol addToFormDoAfterCreationName;
  static final SimpleSymbol addToGlobalVarsName;
  static final SimpleSymbol addToComponentsName;
  static final SimpleSymbol addToEventsName;
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  static final SimpleSymbol isBoundInFormEnvironmentName;
  static final SimpleSymbol lookupInFormEnvironmentName;
  static final SimpleSymbol addToFormEnvironmentName;
  static final SimpleSymbol androidLogFormName;
  /**
   * Fully qualified component class names. The plain constant is queued for $define, which
   * instantiates it through Invoke.make, and the Repl variant is passed to addComponentWithinRepl.
   */
  static final FString natureWnType;
  static final FString natureWnTypeRepl;
  static final FString cafeBuzzWnType;
  static final SimpleSymbol sourceName;
  static final SimpleSymbol loopName;
  static final FString cafeBuzzWnTypeRepl;
  static final SimpleSymbol natureStopClickName;
  static final FString natureStopType;
  static final IntNum natureStopWidthValue;
  static final IntNum natureStopHeightValue;
  static final SimpleSymbol natureStopName;
  static final FString natureStopTypeRepl;
  static final SimpleSymbol naturePlayClickName;
  static final FString naturePlayType;
  static final IntNum naturePlayWidthValue;
  static final IntNum naturePlayHeightValue;
  static final SimpleSymbol naturePlayName;
  static final FString naturePlayTypeRepl;
  static final FString tableArrangement2Type;
  static final IntNum table2HeightValue;
  static final SimpleSymbol tableArrangement2Name;
  static final FString tableArrangement2TypeRepl;
  static final FString label2Type;
  static final IntNum label2ColorValue;
  static final SimpleSymbol label2Name;
  static final FString label2TypeRepl;
  static final FString horizontalArrangement3Type;
  static final SimpleSymbol horizontalArrangement3Name;
  static final FString horizontalArrangement3TypeRepl;
  static final SimpleSymbol cafeBuzzStopClickName;
  static final FString cafeBuzzStopType;
  static final IntNum stopWidthValue;
  static final IntNum stopHeightValue;
  /**
   * Column index 1, used by both Stop buttons. The Play buttons use zeroValue, which puts each
   * Play and Stop pair side by side in row 0 of its table.
   */
  static final IntNum oneValue;
  static final SimpleSymbol cafeBuzzStopName;
  static final FString cafeBuzzStopTypeRepl;
  static final SimpleSymbol clickName;
  static final SimpleSymbol cafBuzzPlayClickName;
  static final SimpleSymbol startName;
  static final SimpleSymbol cafeBuzzWnName;
  static final SimpleSymbol stopName;
  static final SimpleSymbol natureWnName;
  static final FString cafBuzzPlayType;
  static final SimpleSymbol rowName;
  static final SimpleSymbol imageName;
  static final IntNum playWidthValue;
  static final SimpleSymbol widthName;
  static final IntNum playHeightValue;
  static final IntNum zeroValue;
  static final SimpleSymbol columnName;
  static final SimpleSymbol cafBuzzPlayName;
  static final FString cafBuzzPlayTypeRepl;
  static final FString tableArrangement1Type;
  static final IntNum table1HeightValue;
  static final SimpleSymbol heightName;
  static final SimpleSymbol tableArrangement1Name;
  static final FString tableArrangement1TypeRepl;
  static final FString label1Type;
  static final SimpleSymbol textName;
  static final IntNum fontTypefaceValue;
  static final SimpleSymbol fontTypefaceName;
  static final IntNum fontSizeValue;
  static final SimpleSymbol fontSizeName;
  static final SimpleSymbol fontItalicName;
  static final SimpleSymbol fontBoldName;
  static final IntNum label1ColorValue;
  static final SimpleSymbol label1Name;
  static final FString label1TypeRepl;
  static final FString horizontalScrollArrangementType;
  static final SimpleSymbol horizontalScrollArrangement1Name;
  static final FString horizontalScrollArrangementTypeRepl;
  static final SimpleSymbol titleName;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol scrollableName;
  static final IntNum backgroundColorValue;
  static final SimpleSymbol backgroundColorName;
  static final SimpleSymbol textType;
  static final SimpleSymbol appNameName;
  static final SimpleSymbol numberType;
  static final IntNum alignHorizontalValue;
  static final SimpleSymbol alignHorizontalName;
  static final SimpleSymbol nullValueName;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol whiteNoiseName;
  /**
   * Set to FALSE by run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. run clears each one to null, and $define fills it through SlotSet using the
   * field whose name equals the component symbol, so a field and its symbol must keep the same
   * name.
   */
  public Button CafBuzz_Play;
  public Button CafeBuzz_stop;
  public Player Cafe_Buzz_WN;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalScrollArrangement HorizontalScrollArrangement1;
  public Label Label1;
  public Label Label2;
  public Player Nature_WN;
  public Button Nature_play;
  public Button Nature_stop;
  public TableArrangement TableArrangement1;
  public TableArrangement TableArrangement2;
  /**
   * Queue of four-element lists (container symbol, class name, component symbol, property thunk or
   * FALSE), newest first. $define reverses it to restore declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs that $define registers with EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Deferred thunks or promises, newest first. run adds the screen-properties promise here on the
   * non-REPL path.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the screen itself, its components and the click handlers. dispatchEvent,
   * lookupHandler and $define all resolve names through it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values keyed by symbol. $define fills it from
   * global$Mnvars$Mnto$Mncreate by calling each thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (name thunk) lists, newest first. $define adds *the-null-value* to it before applying
   * the thunks.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedures exposed to Scheme code. Each one wraps a selector handled in WhiteNoiseFrame and
   * carries the matching name symbol.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod CafBuzz_Play$Click;
  public final ModuleMethod CafeBuzz_stop$Click;
  public final ModuleMethod Nature_play$Click;
  public final ModuleMethod Nature_stop$Click;

  static {
      // Builds the names and constants before any instance exists. A failure is rethrown
      // unchecked, so class initialization fails rather than leaving null constants behind.
      try {
          // readResolve returns the symbol registered for the name, so equal names give the same
          // instance, which the environment lookups match on.
          lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
          dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
          sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
          addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
          addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
          addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
          addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
          addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
          isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
          lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
          addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
          androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
          natureWnType = new FString("com.google.appinventor.components.runtime.Player");
          natureWnTypeRepl = new FString("com.google.appinventor.components.runtime.Player");
          cafeBuzzWnType = new FString("com.google.appinventor.components.runtime.Player");
          sourceName = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
          loopName = (SimpleSymbol) new SimpleSymbol("Loop").readResolve();
          cafeBuzzWnTypeRepl = new FString("com.google.appinventor.components.runtime.Player");
          natureStopClickName = (SimpleSymbol) new SimpleSymbol("Nature_stop$Click").readResolve();
          natureStopType = new FString("com.google.appinventor.components.runtime.Button");
          natureStopWidthValue = IntNum.make(-1030);
          natureStopHeightValue = IntNum.make(-1030);
          natureStopName = (SimpleSymbol) new SimpleSymbol("Nature_stop").readResolve();
          natureStopTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
          naturePlayClickName = (SimpleSymbol) new SimpleSymbol("Nature_play$Click").readResolve();
          naturePlayType = new FString("com.google.appinventor.components.runtime.Button");
          naturePlayWidthValue = IntNum.make(-1030);
          naturePlayHeightValue = IntNum.make(-1030);
          naturePlayName = (SimpleSymbol) new SimpleSymbol("Nature_play").readResolve();
          naturePlayTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
          tableArrangement2Type = new FString("com.google.appinventor.components.runtime.TableArrangement");
          table2HeightValue = IntNum.make(-1030);
          tableArrangement2Name = (SimpleSymbol) new SimpleSymbol("TableArrangement2").readResolve();
          tableArrangement2TypeRepl = new FString("com.google.appinventor.components.runtime.TableArrangement");
          label2Type = new FString("com.google.appinventor.components.runtime.Label");
          // Colors are built from two words so they stay positive unsigned ARGB values.
          int[] label2ColorWords = new int[2];
          label2ColorWords[0] = -65281;
          label2ColorValue = IntNum.make(label2ColorWords);
          label2Name = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
          label2TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
          horizontalArrangement3Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
          horizontalArrangement3Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
          horizontalArrangement3TypeRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
          cafeBuzzStopClickName = (SimpleSymbol) new SimpleSymbol("CafeBuzz_stop$Click").readResolve();
          cafeBuzzStopType = new FString("com.google.appinventor.components.runtime.Button");
          stopWidthValue = IntNum.make(-1030);
          stopHeightValue = IntNum.make(-1030);
          oneValue = IntNum.make(1);
          cafeBuzzStopName = (SimpleSymbol) new SimpleSymbol("CafeBuzz_stop").readResolve();
          cafeBuzzStopTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
          clickName = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
          cafBuzzPlayClickName = (SimpleSymbol) new SimpleSymbol("CafBuzz_Play$Click").readResolve();
          startName = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
          cafeBuzzWnName = (SimpleSymbol) new SimpleSymbol("Cafe_Buzz_WN").readResolve();
          stopName = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
          natureWnName = (SimpleSymbol) new SimpleSymbol("Nature_WN").readResolve();
          cafBuzzPlayType = new FString("com.google.appinventor.components.runtime.Button");
          rowName = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
          imageName = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
          playWidthValue = IntNum.make(-1030);
          widthName = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
          playHeightValue = IntNum.make(-1030);
          zeroValue = IntNum.make(0);
          columnName = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
          cafBuzzPlayName = (SimpleSymbol) new SimpleSymbol("CafBuzz_Play").readResolve();
          cafBuzzPlayTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
          tableArrangement1Type = new FString("com.google.appinventor.components.runtime.TableArrangement");
          table1HeightValue = IntNum.make(-1030);
          heightName = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
          tableArrangement1Name = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
          tableArrangement1TypeRepl = new FString("com.google.appinventor.components.runtime.TableArrangement");
          label1Type = new FString("com.google.appinventor.components.runtime.Label");
          textName = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
          fontTypefaceValue = IntNum.make(2);
          fontTypefaceName = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
          fontSizeValue = IntNum.make(30);
          fontSizeName = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
          fontItalicName = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
          fontBoldName = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
          int[] label1ColorWords = new int[2];
          label1ColorWords[0] = -65536;
          label1ColorValue = IntNum.make(label1ColorWords);
          label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
          label1TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
          horizontalScrollArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
          horizontalScrollArrangement1Name = (SimpleSymbol) new SimpleSymbol("HorizontalScrollArrangement1").readResolve();
          horizontalScrollArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
          titleName = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
          booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
          scrollableName = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
          int[] backgroundColorWords = new int[2];
          backgroundColorWords[0] = -256;
          backgroundColorValue = IntNum.make(backgroundColorWords);
          backgroundColorName = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
          textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
          appNameName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
          numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
          alignHorizontalValue = IntNum.make(3);
          alignHorizontalName = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
          // Name of the global that $define binds, through nullValueThunk, to Java null.
          nullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
          getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
          whiteNoiseName = (SimpleSymbol) new SimpleSymbol("White_Noise").readResolve();
      } catch (Throwable throwable) {
          // The static block may not declare checked exceptions, so rethrow passes the failure
          // through unchecked.
          throw rethrow(throwable);
      }
  }

  /**
   * Body of nullValueThunk (selector 15).
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module with Kawa and builds the single WhiteNoiseFrame that every procedure here
   * delegates to; the frame's screen link is set before any ModuleMethod is created. Each selector
   * number must match a case for the same argument count in WhiteNoiseFrame's switches, or the
   * call falls through to ModuleBody. The static thunk fields are reassigned on every construction
   * and point at the newest frame.
   */
  public White_Noise() {
    ModuleInfo.register(this);
    WhiteNoiseFrame frame = new WhiteNoiseFrame();
    frame.screen = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormName, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentName, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentName, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentName, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentName, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsName, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsName, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsName, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationName, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorName, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventName, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerName, 8194);
    // Thunks with no name are reached through the component and global queues in run and $define
    // rather than by a symbol lookup.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6391958701184003855.scm:552");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    screenPropsThunk = new ModuleMethod(frame, 17, null, 0);
    label1Init = new ModuleMethod(frame, 18, null, 0);
    label1InitAlt = new ModuleMethod(frame, 19, null, 0);
    table1Init = new ModuleMethod(frame, 20, null, 0);
    table1InitAlt = new ModuleMethod(frame, 21, null, 0);
    playInit = new ModuleMethod(frame, 22, null, 0);
    playInitAlt = new ModuleMethod(frame, 23, null, 0);
    this.CafBuzz_Play$Click = new ModuleMethod(frame, 24, cafBuzzPlayClickName, 0);
    stopInit = new ModuleMethod(frame, 25, null, 0);
    stopInitAlt = new ModuleMethod(frame, 26, null, 0);
    this.CafeBuzz_stop$Click = new ModuleMethod(frame, 27, cafeBuzzStopClickName, 0);
    label2Init = new ModuleMethod(frame, 28, null, 0);
    label2InitAlt = new ModuleMethod(frame, 29, null, 0);
    table2Init = new ModuleMethod(frame, 30, null, 0);
    table2InitAlt = new ModuleMethod(frame, 31, null, 0);
    naturePlayInit = new ModuleMethod(frame, 32, null, 0);
    naturePlayInitAlt = new ModuleMethod(frame, 33, null, 0);
    this.Nature_play$Click = new ModuleMethod(frame, 34, naturePlayClickName, 0);
    natureStopInit = new ModuleMethod(frame, 35, null, 0);
    natureStopInitAlt = new ModuleMethod(frame, 36, null, 0);
    this.Nature_stop$Click = new ModuleMethod(frame, 37, natureStopClickName, 0);
    cafeBuzzWnInit = new ModuleMethod(frame, 38, null, 0);
    cafeBuzzWnInitAlt = new ModuleMethod(frame, 39, null, 0);
    natureWnInit = new ModuleMethod(frame, 40, null, 0);
    natureWnInitAlt = new ModuleMethod(frame, 41, null, 0);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Logs first, then binds the symbol; putting the same symbol again replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol symbol, Object component) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, component));
    this.form$Mnenvironment.put(symbol, component);
  }

  /**
   * Returns the bound value, or the caller's default when the environment has not been created or
   * the symbol is unbound. lookupHandler relies on this to get FALSE for an event that has no
   * handler.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object value) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
      return this.form$Mnenvironment.get(symbol);
    } else {
      return value;
    }
  }

  /**
   * Defaults to FALSE, Scheme's false value, when the symbol is unbound.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Requires form$Mnenvironment to exist, which run sets up before anything is queued.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Same log-then-put pattern as addToFormEnvironment, but applied to the global-variable
   * environment.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends a (component . event) pair; $define walks this list as it is, newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends the four-element entry. $define reverses the list, so components are created in the
   * order run declared them, which puts each container before its children.
   */
  public void addToComponents(Object containerName, Object typeIdentifier, Object componentName, Object initializeThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, typeIdentifier, componentName, initializeThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (name thunk) entry; $define reverses the list before applying the thunks.
   */
  public void addToGlobalVars(Object globalVarName, Object initializeThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(globalVarName, initializeThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise; $define reverses the list and forces the entries in the order
   * they were added.
   */
  public void addToFormDoAfterCreation(Object doAfterCreationThunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(doAfterCreationThunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the message text to RetValManager, or null when the message itself is null.
   */
  public void sendError(Object message) {
    RetValManager.sendError(message != null ? message.toString() : null);
  }

  /**
   * Reads the message by calling the exception's getMessage through Kawa's named-part lookup. It
   * then shows a runtime alert whose title is the YailRuntimeError type, or "Runtime Error" for
   * any other exception, with End Application passed as the final argument.
   */
  public void processException(Object ex) {
    Object message;
    try {
      message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert.alert(this, message != null ? message.toString() : null, ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      // A failure while reading the message or showing the alert is rethrown unchecked.
      throw rethrow(throwable);
    }
  }

  /**
   * Called for events registered in $define or on the REPL path. The component name is turned into
   * a symbol, and that symbol must be bound to the very object that raised the event; a different
   * object gives false and runs nothing. If the name is not bound at all, the event is
   * unregistered so this form stops receiving it. For example, when CafBuzz_Play raises Click, the
   * handler is the CafBuzz_Play$Click ModuleMethod that run bound under that name.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] objects) {
    SimpleSymbol symbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(symbol)) {
      Object component = lookupInFormEnvironment(symbol);
      // This is an identity comparison, so a component with the same name but a different instance
      // is not handled here.
      if (component != componentObject) {
        return false;
      } else {
        Object handler = lookupHandler(componentName, eventName);
          try {
              // The event arguments are turned into a Scheme list and applied to the handler.
              Scheme.apply.apply2(handler, LList.makeList(objects, 0));
              return true;
          }
          catch (Throwable throwable) {
              // A handler failure is logged, printed, shown through processException and reported
              // as not handled, so it does not propagate to the caller.
              androidLogForm(throwable.getMessage());
              throwable.printStackTrace();
              processException(throwable);
              return false;
          }
      }
    }
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  /**
   * Joins the two names with EventDispatcher's full-event-name format and looks the result up in
   * the form environment. Null names are passed on as null, and a missing handler yields FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String event = EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(event));
  }

  /**
   * Declares the screen. It runs the runtime module, builds both environments, clears the static
   * White_Noise reference, empties the four queues and runs the runtime module again. Each block
   * after that checks for the REPL: if it is the REPL, the property, component or handler is
   * applied straight away and any result is written to $result; if not, it is queued for $define.
   * The order of the blocks matters because $define replays the queues in this order.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The runtime module must be a Runnable; running it here loads the runtime before any of the
    // runtime calls below.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException throwable) {
      throw new WrongType(throwable, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named White_Noise and the global one White_Noise-global-vars; both
    // names come from the screen symbol's text.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(whiteNoiseName));
    FString globalVarEnvName = strings.stringAppend(misc.symbol$To$String(whiteNoiseName), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarEnvName != null ? globalVarEnvName.toString() : null);
    // Cleared here, and set again by $define only after run has finished.
    White_Noise = null;
    this.form$Mnname$Mnsymbol = whiteNoiseName;
    // Emptying the queues keeps a second run from replaying entries left by an earlier one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try {
      runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
    } catch (ClassCastException throwable) {
      throw new WrongType(throwable, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // In the REPL, properties and components are applied at once; otherwise they are queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(whiteNoiseName, alignHorizontalName, alignHorizontalValue, numberType);
      runtime.setAndCoerceProperty$Ex(whiteNoiseName, appNameName, "StudyBuddy", textType);
      runtime.setAndCoerceProperty$Ex(whiteNoiseName, backgroundColorName, backgroundColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(whiteNoiseName, scrollableName, Boolean.TRUE, booleanType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(whiteNoiseName, titleName, "White Noise", textType), $result);
    } else {
      // The screen properties are wrapped in a Promise, so forcing it in $define runs
      // setScreenProps once.
      addToFormDoAfterCreation(new Promise(screenPropsThunk));
    }
    // This container has no properties, so FALSE is passed as its thunk and $define skips it in
    // the property pass.
    this.HorizontalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(whiteNoiseName, horizontalScrollArrangementTypeRepl, horizontalScrollArrangement1Name, Boolean.FALSE), $result);
    } else {
      // Using the screen symbol as the container works because $define binds White_Noise in the
      // form environment before it creates any component.
      addToComponents(whiteNoiseName, horizontalScrollArrangementType, horizontalScrollArrangement1Name, Boolean.FALSE);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label1's container is HorizontalScrollArrangement1, which is queued just above so it
      // exists by the time Label1 is created.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollArrangement1Name, label1TypeRepl, label1Name, label1Init), $result);
    } else {
      addToComponents(horizontalScrollArrangement1Name, label1Type, label1Name, label1InitAlt);
    }
    this.TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(whiteNoiseName, tableArrangement1TypeRepl, tableArrangement1Name, table1Init), $result);
    } else {
      addToComponents(whiteNoiseName, tableArrangement1Type, tableArrangement1Name, table1InitAlt);
    }
    this.CafBuzz_Play = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The buttons go into TableArrangement1, and their Row and Column properties position them
      // inside it.
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, cafBuzzPlayTypeRepl, cafBuzzPlayName, playInit), $result);
    } else {
      addToComponents(tableArrangement1Name, cafBuzzPlayType, cafBuzzPlayName, playInitAlt);
    }
    // The handler is bound under the full event name so lookupHandler can find it when
    // dispatchEvent runs.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(cafBuzzPlayClickName, CafBuzz_Play$Click);
    } else {
      addToFormEnvironment(cafBuzzPlayClickName, CafBuzz_Play$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered with the runtime's current form at once; otherwise the
      // pair is queued for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CafBuzz_Play", "Click");
    } else {
      addToEvents(cafBuzzPlayName, clickName);
    }
    this.CafeBuzz_stop = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Name, cafeBuzzStopTypeRepl, cafeBuzzStopName, stopInit), $result);
    } else {
      addToComponents(tableArrangement1Name, cafeBuzzStopType, cafeBuzzStopName, stopInitAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(cafeBuzzStopClickName, CafeBuzz_stop$Click);
    } else {
      addToFormEnvironment(cafeBuzzStopClickName, CafeBuzz_stop$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CafeBuzz_stop", "Click");
    } else {
      addToEvents(cafeBuzzStopName, clickName);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(whiteNoiseName, horizontalArrangement3TypeRepl, horizontalArrangement3Name, Boolean.FALSE), $result);
    } else {
      addToComponents(whiteNoiseName, horizontalArrangement3Type, horizontalArrangement3Name, Boolean.FALSE);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Name, label2TypeRepl, label2Name, label2Init), $result);
    } else {
      addToComponents(horizontalArrangement3Name, label2Type, label2Name, label2InitAlt);
    }
    this.TableArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(whiteNoiseName, tableArrangement2TypeRepl, tableArrangement2Name, table2Init), $result);
    } else {
      addToComponents(whiteNoiseName, tableArrangement2Type, tableArrangement2Name, table2InitAlt);
    }
    this.Nature_play = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement2Name, naturePlayTypeRepl, naturePlayName, naturePlayInit), $result);
    } else {
      addToComponents(tableArrangement2Name, naturePlayType, naturePlayName, naturePlayInitAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(naturePlayClickName, Nature_play$Click);
    } else {
      addToFormEnvironment(naturePlayClickName, Nature_play$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Nature_play", "Click");
    } else {
      addToEvents(naturePlayName, clickName);
    }
    this.Nature_stop = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement2Name, natureStopTypeRepl, natureStopName, natureStopInit), $result);
    } else {
      addToComponents(tableArrangement2Name, natureStopType, natureStopName, natureStopInitAlt);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(natureStopClickName, Nature_stop$Click);
    } else {
      addToFormEnvironment(natureStopClickName, Nature_stop$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Nature_stop", "Click");
    } else {
      addToEvents(natureStopName, clickName);
    }
    // Both players sit directly on the screen. Their thunks set Loop and Source rather than any
    // layout property.
    this.Cafe_Buzz_WN = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(whiteNoiseName, cafeBuzzWnTypeRepl, cafeBuzzWnName, cafeBuzzWnInit), $result);
    } else {
      addToComponents(whiteNoiseName, cafeBuzzWnType, cafeBuzzWnName, cafeBuzzWnInitAlt);
    }
    this.Nature_WN = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(whiteNoiseName, natureWnTypeRepl, natureWnName, natureWnInit), $result);
    } else {
      addToComponents(whiteNoiseName, natureWnType, natureWnName, natureWnInitAlt);
    }
    // Final runtime setup, run after all declarations have been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Sets alignment, app name, background color, scrolling and title on the screen symbol. The last
   * setter's result becomes the thunk's value.
   */
  static Object setScreenProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(whiteNoiseName, alignHorizontalName, alignHorizontalValue, numberType);
    runtime.setAndCoerceProperty$Ex(whiteNoiseName, appNameName, "StudyBuddy", textType);
    runtime.setAndCoerceProperty$Ex(whiteNoiseName, backgroundColorName, backgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(whiteNoiseName, scrollableName, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(whiteNoiseName, titleName, "White Noise", textType);
  }

  /**
   * Styles Label1 with a background color, bold italic text at font size 30, the shared typeface
   * value and its caption. This is the REPL copy of label1PropsAlt.
   */
  static Object label1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Name, backgroundColorName, label1ColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontBoldName, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontItalicName, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeName, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontTypefaceName, fontTypefaceValue, numberType);
    return runtime.setAndCoerceProperty$Ex(label1Name, textName, "Caffe Buzz White Noise", textType);
  }

  static Object label1PropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Name, backgroundColorName, label1ColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontBoldName, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontItalicName, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeName, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontTypefaceName, fontTypefaceValue, numberType);
    return runtime.setAndCoerceProperty$Ex(label1Name, textName, "Caffe Buzz White Noise", textType);
  }

  /**
   * Sets TableArrangement1's height on the REPL path; table1HeightAlt does the same for the queued
   * path.
   */
  static Object table1Height() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(tableArrangement1Name, heightName, table1HeightValue, numberType);
  }

  static Object table1HeightAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(tableArrangement1Name, heightName, table1HeightValue, numberType);
  }

  /**
   * Places the Cafe Buzz Play button at row 0, column 0 of TableArrangement1, then sets its size
   * and its Play.JPG image.
   */
  static Object playProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(cafBuzzPlayName, columnName, zeroValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafBuzzPlayName, heightName, playHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafBuzzPlayName, widthName, playWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafBuzzPlayName, imageName, "Play.JPG", textType);
    return runtime.setAndCoerceProperty$Ex(cafBuzzPlayName, rowName, zeroValue, numberType);
  }

  static Object playPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(cafBuzzPlayName, columnName, zeroValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafBuzzPlayName, heightName, playHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafBuzzPlayName, widthName, playWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafBuzzPlayName, imageName, "Play.JPG", textType);
    return runtime.setAndCoerceProperty$Ex(cafBuzzPlayName, rowName, zeroValue, numberType);
  }

  /**
   * Stops Nature_WN first and then starts Cafe_Buzz_WN, so pressing Play switches from the nature
   * loop instead of playing both together.
   */
  public Object CafBuzz_Play$Click() throws Throwable {
    // Makes this screen the runtime's current form before the component calls resolve their names.
    runtime.setThisForm();
    runtime.callComponentMethod(natureWnName, stopName, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(cafeBuzzWnName, startName, LList.Empty, LList.Empty);
  }

  /**
   * Places the Stop button at row 0, column 1, next to Play, with the stop.JPG image.
   */
  static Object stopProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(cafeBuzzStopName, columnName, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafeBuzzStopName, heightName, stopHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafeBuzzStopName, widthName, stopWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafeBuzzStopName, imageName, "stop.JPG", textType);
    return runtime.setAndCoerceProperty$Ex(cafeBuzzStopName, rowName, zeroValue, numberType);
  }

  static Object stopPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(cafeBuzzStopName, columnName, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafeBuzzStopName, heightName, stopHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafeBuzzStopName, widthName, stopWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(cafeBuzzStopName, imageName, "stop.JPG", textType);
    return runtime.setAndCoerceProperty$Ex(cafeBuzzStopName, rowName, zeroValue, numberType);
  }

  /**
   * Stops only the Cafe Buzz player and leaves Nature_WN as it is.
   */
  public Object CafeBuzz_stop$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(cafeBuzzWnName, stopName, LList.Empty, LList.Empty);
  }

  /**
   * Uses the same styling as Label1, with label2ColorValue and the Nature caption.
   */
  static Object label2Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Name, backgroundColorName, label2ColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontBoldName, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontItalicName, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontSizeName, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontTypefaceName, fontTypefaceValue, numberType);
    return runtime.setAndCoerceProperty$Ex(label2Name, textName, "Nature White Noise", textType);
  }

  static Object label2PropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Name, backgroundColorName, label2ColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontBoldName, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontItalicName, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontSizeName, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontTypefaceName, fontTypefaceValue, numberType);
    return runtime.setAndCoerceProperty$Ex(label2Name, textName, "Nature White Noise", textType);
  }

  static Object table2Height() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(tableArrangement2Name, heightName, table2HeightValue, numberType);
  }

  static Object table2HeightAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(tableArrangement2Name, heightName, table2HeightValue, numberType);
  }

  /**
   * Places the Nature Play button at row 0, column 0 of TableArrangement2.
   */
  static Object naturePlayProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(naturePlayName, columnName, zeroValue, numberType);
    runtime.setAndCoerceProperty$Ex(naturePlayName, heightName, naturePlayHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(naturePlayName, widthName, naturePlayWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(naturePlayName, imageName, "Play.JPG", textType);
    return runtime.setAndCoerceProperty$Ex(naturePlayName, rowName, zeroValue, numberType);
  }

  static Object naturePlayPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(naturePlayName, columnName, zeroValue, numberType);
    runtime.setAndCoerceProperty$Ex(naturePlayName, heightName, naturePlayHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(naturePlayName, widthName, naturePlayWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(naturePlayName, imageName, "Play.JPG", textType);
    return runtime.setAndCoerceProperty$Ex(naturePlayName, rowName, zeroValue, numberType);
  }

  /**
   * Mirrors CafBuzz_Play$Click: it stops Cafe_Buzz_WN and then starts Nature_WN.
   */
  public Object Nature_play$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(cafeBuzzWnName, stopName, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(natureWnName, startName, LList.Empty, LList.Empty);
  }

  /**
   * Places the Nature Stop button at row 0, column 1 of TableArrangement2.
   */
  static Object natureStopProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(natureStopName, columnName, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(natureStopName, heightName, natureStopHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(natureStopName, widthName, natureStopWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(natureStopName, imageName, "stop.JPG", textType);
    return runtime.setAndCoerceProperty$Ex(natureStopName, rowName, zeroValue, numberType);
  }

  static Object natureStopPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(natureStopName, columnName, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(natureStopName, heightName, natureStopHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(natureStopName, widthName, natureStopWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(natureStopName, imageName, "stop.JPG", textType);
    return runtime.setAndCoerceProperty$Ex(natureStopName, rowName, zeroValue, numberType);
  }

  /**
   * Stops only the nature player.
   */
  public Object Nature_stop$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(natureWnName, stopName, LList.Empty, LList.Empty);
  }

  /**
   * Makes Cafe_Buzz_WN loop its mp3 track, so the sound repeats until a Stop handler or a switch
   * stops it.
   */
  static Object cafeBuzzWnProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(cafeBuzzWnName, loopName, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(cafeBuzzWnName, sourceName, "CafebuzzWhitenoise.mp3", textType);
  }

  static Object cafeBuzzWnPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(cafeBuzzWnName, loopName, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(cafeBuzzWnName, sourceName, "CafebuzzWhitenoise.mp3", textType);
  }

  /**
   * Makes Nature_WN loop NatureWN.mp3.
   */
  static Object natureWnProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(natureWnName, loopName, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(natureWnName, sourceName, "NatureWN.mp3", textType);
  }

  static Object natureWnPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(natureWnName, loopName, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(natureWnName, sourceName, "NatureWN.mp3", textType);
  }

  /**
   * Builds the screen. It runs the declarations, publishes this instance and then drains the
   * queues. Component creation, property thunks and initialize are three separate passes over one
   * reversed list, so every queued component exists before any property thunk runs, and every
   * property is set before any initialize call. A YailRuntimeError from these passes is reported
   * through processException; any other Throwable escapes unchecked.
   */
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The instance is published only now, because run cleared it.
      White_Noise = this;
      // Binding the screen under White_Noise lets components whose container is the screen symbol
      // find this form.
      addToFormEnvironment(whiteNoiseName, this);
      Pair eventPair;
      // Registers each queued (component . event) pair, walking the list newest first without
      // reversing it.
      for (Object e = this.events$Mnto$Mnregister; e != LList.Empty; e = eventPair.getCdr()) {
        try {
          eventPair = (Pair) e;
        } catch (ClassCastException throwable) {
          // A queue that is not a proper list is reported as a WrongType.
          throw new WrongType(throwable, "arg0", -2, e);
        }
        Object eventInfo = eventPair.getCar();
        Object componentNameObject = lists.car.apply1(eventInfo);
        String componentName = componentNameObject == null ? null : componentNameObject.toString();
        Object eventNameObject = lists.cdr.apply1(eventInfo);
        String eventName = eventNameObject == null ? null : eventNameObject.toString();
        EventDispatcher.registerEventForDelegation(this, componentName, eventName);
      }
      try {
        // The null global is prepended now, so after the reverse below it is bound after any
        // globals that run queued.
        addToGlobalVars(nullValueName, nullValueThunk);
        Pair varPair;
        for (Object e = lists.reverse(this.global$Mnvars$Mnto$Mncreate); e != LList.Empty; e = varPair.getCdr()) {
          try {
            varPair = (Pair) e;
          } catch (ClassCastException throwable) {
            throw new WrongType(throwable, "arg0", -2, e);
          }
          Object varInfo = varPair.getCar();
          Object varName = lists.car.apply1(varInfo);
          Object thunk = lists.cadr.apply1(varInfo);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) varName;
          } catch (ClassCastException throwable) {
            throw new WrongType(throwable, "add-to-global-var-environment", 0, varName);
          }
          // The thunk is called and its result, not the thunk, is stored; for the null global that
          // result is Java null.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(thunk));
        }
        Pair thunkPair;
        for (Object e = lists.reverse(this.form$Mndo$Mnafter$Mncreation); e != LList.Empty; e = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) e;
          } catch (ClassCastException throwable) {
            throw new WrongType(throwable, "arg0", -2, e);
          }
          // Forcing a Promise runs its thunk on first use, which here is setScreenProps.
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by the next three loops, so all three follow declaration order.
        LList componentsToCreate = lists.reverse(this.components$Mnto$Mncreate);
        Pair componentPair;
        for (Object e = componentsToCreate; e != LList.Empty; e = componentPair.getCdr()) {
          try {
            componentPair = (Pair) e;
          } catch (ClassCastException throwable) {
            throw new WrongType(throwable, "arg0", -2, e);
          }
          Object componentInfo = componentPair.getCar();
          // Each entry is laid out as (container type name thunk), and car, cadr, caddr and cadddr
          // pick out the four fields.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object typeName = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException throwable) {
            throw new WrongType(throwable, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be in the form environment: either the screen bound above
          // or a component created earlier in this loop.
          Object containerObj = lookupInFormEnvironment(containerSymbol);
          // Invoke.make instantiates the named class with the container as the constructor
          // argument; for example, it creates a Label inside HorizontalScrollArrangement1.
          Object componentObj = Invoke.make.apply2(typeName, containerObj);
          // Stores the new object in the field with the same name as the component symbol, such as
          // Label1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObj);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException throwable) {
            throw new WrongType(throwable, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObj);
        }
        Pair initPair;
        for (Object e = componentsToCreate; e != LList.Empty; e = initPair.getCdr()) {
          try {
            initPair = (Pair) e;
          } catch (ClassCastException throwable) {
            throw new WrongType(throwable, "arg0", -2, e);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // FALSE marks containers that have no property thunk, and they are skipped here.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object e = componentsToCreate; e != LList.Empty; e = initializePair.getCdr()) {
          try {
            initializePair = (Pair) e;
          } catch (ClassCastException throwable) {
            throw new WrongType(throwable, "arg0", -2, e);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the field back by name and passes the component to the inherited callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError throwable) {
        // Only a YailRuntimeError is shown here; other failures reach the outer catch and are
        // rethrown.
        processException(throwable);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Concatenates the names of the given symbols into one symbol; for example, the symbols
   * Nature_play and $Click give Nature_play$Click. The names are collected into a list in reverse,
   * reversed in place and joined by a single string-append. An argument that is not a Symbol
   * throws WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    LList list = LList.Empty;
    Object rest = LList.makeList(args, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException throwable) {
        throw new WrongType(throwable, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException throwable) {
        throw new WrongType(throwable, "symbol->string", 1, car);
      }
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    // The in-place reverse restores argument order before string-append joins all the names at
    // once.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException throwable) {
      throw new WrongType(throwable, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Runnable entry point used by $define. It swaps the context's consumer for VoidConsumer so that
   * REPL results written by run(CallContext) are discarded.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable caught) {
      failure = caught;
    }
    // Hands the saved consumer and any failure from run(CallContext) to ModuleBody.runCleanup.
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Throws any Throwable without declaring it, by way of an unchecked generic cast. The
   * RuntimeException return type lets callers write throw rethrow(t) so Java sees the branch end,
   * and the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
