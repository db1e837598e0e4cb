/*
 * Runs a small App Inventor game screen in which two buttons steer a cup sprite across a canvas
 * and balls drop from random X positions. When the ball collides with another sprite, 2 is added
 * to a global score that starts at 3; when it reaches an edge, 1 is subtracted; the cup picture
 * changes as the score passes 10, 20, 30, 40 and 50. The constructor only builds method handles,
 * and $define then calls run(), which either applies each definition at once through the runtime
 * (REPL mode) or queues globals, after-creation promises, components and events into four lists.
 * $define then replays those lists and builds components in three passes: create, set properties,
 * initialize. At run time dispatchEvent routes component events to the handlers bound in the form
 * environment, while Clock1 and Clock2 hand control back and forth so only one ball is in play.
 */
package valvadex.ai_ashtonhelmig.cupdrop;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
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
 * Extends Form so the runtime treats it as the screen, and implements Runnable so run() can
 * execute all of the screen's definitions inside a Kawa CallContext.
 */
public class Screen1 extends Form implements Runnable {

    /**
     * Static handle to the live screen: run() clears it to null and $define sets it to this only
     * after run() returns, so anything reading it while run() executes sees null.
     */
    public static Screen1 Screen1;
    /**
     * Initialised to Boolean.FALSE each time run() executes.
     */
    public Boolean debugForm;

    /**
     * Component fields are nulled by run() and filled by $define, which sets the field whose name
     * equals the component symbol (for example "Canvas1", "cup", "leftbutt"). Renaming a field
     * without its symbol therefore breaks component creation.
     */
    public Canvas Canvas1;

    /**
     * Drives ball launches: its Timer handler starts a ball and then disables itself until Clock2
     * turns it back on.
     */
    public Clock Clock1;

    /**
     * Starts disabled; clock1Timer enables it when a ball is launched, and its own Timer handler
     * resets the ball and hands control back to Clock1.
     */
    public Clock Clock2;

    /**
     * Top-level container created before the two buttons, because both buttons name it as their
     * container.
     */
    public HorizontalArrangement HorizontalArrangement1;

    /**
     * Shows the score; both sprite handlers write the current score into its Text after changing
     * it.
     */
    public Label Label1;

    /**
     * Holds a fixed hint text set by its property thunk and is never changed by the handlers.
     */
    public Label Label2;

    /**
     * Played from ballsCollidedWith only once the score is 50 or more.
     */
    public Sound Sound1;

    /**
     * The falling ball sprite: Clock1 launches it, a collision or an edge hit hides and disables
     * it, and Clock2 moves it back to Y 0 and keeps it hidden.
     */
    public ImageSprite balls;

    /**
     * Newest-first list of four-element entries (container symbol, class name string, component
     * symbol, init thunk or Boolean.FALSE) built by addToComponents in queued mode. $define
     * reverses it, so components are created in the order run() queued them and each container
     * exists before its children.
     */
    public LList componentsToCreate;

    /**
     * Player sprite whose Heading, Interval and Speed are set by the button handlers and whose
     * Picture is swapped by ballsCollidedWith as score thresholds are reached.
     */
    public ImageSprite cup;

    /**
     * Newest-first list of (component symbol . event symbol) pairs built by addToEvents; $define
     * registers each pair with EventDispatcher for this form.
     */
    public LList eventsToRegister;

    /**
     * Newest-first list of Promise objects; $define forces them in the order they were added,
     * after the globals are stored and before any component is created.
     */
    public LList formDoAfterCreation;

    /**
     * Maps symbols to the form itself, every component object and every event handler handle;
     * dispatchEvent and lookupHandler both read from it.
     */
    public Environment formEnvironment;

    /**
     * Set to the "Screen1" symbol by run().
     */
    public Symbol formNameSymbol;

    /**
     * Separate environment named "Screen1-global-vars" that $define fills with the evaluated
     * global values, such as the score and the null value.
     */
    public Environment globalVarEnvironment;

    /**
     * Newest-first list of (symbol thunk) pairs; $define calls each thunk and stores the result in
     * globalVarEnvironment.
     */
    public LList globalVarsToCreate;

    /**
     * Lives inside HorizontalArrangement1; its Click handler enables the cup and gives it heading
     * 180.
     */
    public Button leftbutt;

    /**
     * Placed at (100, 257) and kept disabled and hidden by its property thunks; none of the
     * handlers in this class change it.
     */
    public ImageSprite rainbowcup;

    /**
     * Lives inside HorizontalArrangement1; its Click handler enables the cup and gives it heading
     * 0.
     */
    public Button rightbutt;

    /**
     * Callable handles for the form's helpers and event handlers, each built in the constructor on
     * one shared frame object with its own index, name and argument-count code.
     */
    public final ModuleMethod androidLogFormMethod;

    public final ModuleMethod addToFormEnvironmentMethod;

    public final ModuleMethod lookupInFormEnvironmentMethod;

    public final ModuleMethod isBoundInFormEnvironmentMethod;

    public final ModuleMethod addToGlobalVarEnvironmentMethod;

    public final ModuleMethod addToEventsMethod;

    public final ModuleMethod addToComponentsMethod;

    public final ModuleMethod addToGlobalVarsMethod;

    public final ModuleMethod addToFormDoAfterCreationMethod;

    public final ModuleMethod sendErrorMethod;

    public final ModuleMethod processExceptionMethod;

    public final ModuleMethod dispatchEventMethod;

    public final ModuleMethod lookupHandlerMethod;

    public final ModuleMethod defineMethod;

    /**
     * Handles bound in the form environment under names such as "balls$CollidedWith" and
     * "Clock1$Timer", which lookupHandler looks up when an event arrives.
     */
    public final ModuleMethod ballsCollidedWithMethod;

    public final ModuleMethod ballsEdgeReachedMethod;

    public final ModuleMethod leftButtClickMethod;

    public final ModuleMethod rightButtClickMethod;

    public final ModuleMethod clock1TimerMethod;

    public final ModuleMethod clock2TimerMethod;

    /**
     * Static thunk handles that every constructor call reassigns, so the most recently built
     * instance's frame backs them. Each property thunk comes in a pair: run() passes the plain one
     * to the REPL path and the Alt one to the queued path.
     */
    static ModuleMethod initNullValueThunk = null;
    static ModuleMethod setClock2PropertiesAltThunk = null;
    static ModuleMethod setClock2PropertiesThunk = null;
    static ModuleMethod disableClock1TimerAltThunk = null;
    static ModuleMethod disableClock1TimerThunk = null;
    static ModuleMethod setSoundPropertiesAltThunk = null;
    static ModuleMethod setSoundPropertiesThunk = null;
    static ModuleMethod setRightButtPropertiesAltThunk = null;
    static ModuleMethod setRightButtPropertiesThunk = null;
    static ModuleMethod setLeftButtPropertiesAltThunk = null;
    static ModuleMethod setLeftButtPropertiesThunk = null;
    static ModuleMethod setRainbowCupPropertiesAltThunk = null;
    static ModuleMethod setRainbowCupPropertiesThunk = null;
    static ModuleMethod setBallPropertiesAltThunk = null;
    static ModuleMethod setBallPropertiesThunk = null;
    static ModuleMethod setCupPropertiesAltThunk = null;
    static ModuleMethod setCupPropertiesThunk = null;
    static ModuleMethod setCanvasSizeAltThunk = null;
    static ModuleMethod setCanvasSizeThunk = null;
    static ModuleMethod setLabel2TextAltThunk = null;
    static ModuleMethod setLabel2TextThunk = null;
    static ModuleMethod setFormTitlesThunk = null;
    static ModuleMethod initScoreThunk = null;
    /**
     * Interned symbols naming runtime helpers, components, properties and events; the "$"-joined
     * ones such as "Clock2$Timer" are the keys under which the event handler handles are bound.
     */
    static final SimpleSymbol anySymbol;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol clock2TimerSymbol;
    /**
     * Class-name strings come in pairs with identical text: the ClassName field goes to
     * addToComponents in queued mode, and the ClassRepl field goes to addComponentWithinRepl in
     * REPL mode.
     */
    static final FString clock2ClassName;
    /**
     * TimerInterval given to Clock2, so a launched ball is reset one Clock2 interval after
     * clock1Timer enables Clock2.
     */
    static final IntNum clockInterval2000;
    static final SimpleSymbol timerIntervalSymbol;
    static final FString clock2ClassRepl;
    static final SimpleSymbol timerSymbol;
    static final SimpleSymbol clock1TimerSymbol;
    static final SimpleSymbol timerEnabledSymbol;
    static final SimpleSymbol clock2Symbol;
    /**
     * Speed and Heading applied to the ball at each launch in clock1Timer.
     */
    static final IntNum speed4;
    static final IntNum heading270;
    /**
     * Two-element list (number number) with a source position attached, passed where
     * callYailPrimitive takes its argument types; used for the random X pick in clock1Timer.
     */
    static final PairWithPosition randomWidthLocation;
    /**
     * (any any) type list for the equality test in clock1Timer.
     */
    static final PairWithPosition equalLocation;
    /**
     * (number number) type list for the coin-flip random-integer call in clock1Timer.
     */
    static final PairWithPosition randomLocation;
    static final FString clock1ClassName;
    static final SimpleSymbol timerAlwaysFiresSymbol;
    static final SimpleSymbol clock1Symbol;
    static final FString clock1ClassRepl;
    static final FString soundClassName;
    static final SimpleSymbol sourceSymbol;
    /**
     * MinimumInterval given to Sound1 by its property thunk.
     */
    static final IntNum soundMinimumInterval;
    static final SimpleSymbol minimumIntervalSymbol;
    static final FString soundClassRepl;
    static final SimpleSymbol rightButtClickSymbol;
    static final FString rightButtClassName;
    /**
     * BackgroundColor value for rightbutt, built from a word array in the static block.
     */
    static final IntNum redColor;
    static final SimpleSymbol rightButtSymbol;
    static final FString rightButtClassRepl;
    static final SimpleSymbol clickSymbol;
    static final SimpleSymbol leftButtClickSymbol;
    /**
     * Speed given to the cup by both button handlers.
     */
    static final IntNum speed5;
    static final SimpleSymbol speedSymbol;
    static final SimpleSymbol intervalSymbol;
    static final IntNum heading180;
    static final SimpleSymbol headingSymbol;
    static final FString leftButtClassName;
    static final SimpleSymbol fontItalicSymbol;
    static final SimpleSymbol fontBoldSymbol;
    /**
     * BackgroundColor value for leftbutt, built from a word array in the static block.
     */
    static final IntNum blueColor;
    static final SimpleSymbol backgroundColorSymbol;
    static final SimpleSymbol leftButtSymbol;
    static final FString leftButtClassRepl;
    static final FString horizontalClassName;
    static final SimpleSymbol horizontalArrangement1Symbol;
    static final FString horizontalClassRepl;
    static final FString rainbowClassName;
    /**
     * Position of the hidden rainbowcup sprite.
     */
    static final IntNum rainbowY;
    static final IntNum rainbowX;
    static final SimpleSymbol rainbowCupSymbol;
    static final FString rainbowClassRepl;
    static final SimpleSymbol edgeReachedSymbol;
    static final SimpleSymbol ballsEdgeReachedSymbol;
    /**
     * (number number) type list for the score subtraction in ballsEdgeReached.
     */
    static final PairWithPosition subtractLocation;
    /**
     * Used as the lower bound of both random picks, as the value the coin flip is compared with,
     * and as the score decrement on edge hits.
     */
    static final IntNum one;
    static final SimpleSymbol collidedWithSymbol;
    static final SimpleSymbol ballsCollidedWithSymbol;
    /**
     * Type lists for the >= comparisons against 10, 20, 30 and 40 in ballsCollidedWith.
     */
    static final PairWithPosition tenLocation;
    /**
     * Serves both as the cup's Interval in the button handlers and as the lowest score threshold.
     */
    static final IntNum ten;
    static final PairWithPosition twentyLocation;
    static final PairWithPosition thirtyLocation;
    static final IntNum thirty;
    static final PairWithPosition fortyLocation;
    static final IntNum forty;
    static final SimpleSymbol playSymbol;
    static final SimpleSymbol sound1Symbol;
    /**
     * Type list and bound for the top threshold: 50 or more also plays Sound1.
     */
    static final PairWithPosition fiftyLocation;
    static final IntNum fifty;
    /**
     * (number number) type list for the score addition in ballsCollidedWith.
     */
    static final PairWithPosition addLocation;
    /**
     * Serves as the score increment per collision, the upper bound of the coin flip in
     * clock1Timer, and the ball's Interval at launch.
     */
    static final IntNum two;
    static final SimpleSymbol enabledSymbol;
    static final FString ballsClassName;
    /**
     * Initial ball position set by the ball property thunks before any launch.
     */
    static final IntNum ballY;
    static final IntNum ballX;
    static final SimpleSymbol visibleSymbol;
    /**
     * Ball width and height, and also the second score threshold.
     */
    static final IntNum twenty;
    static final SimpleSymbol ballsSymbol;
    static final FString ballsClassRepl;
    static final FString cupClassName;
    static final IntNum cupY;
    static final SimpleSymbol ySymbol;
    /**
     * Used for the cup's starting X, the right button's heading and the ball's Y reset in
     * clock2Timer.
     */
    static final IntNum zero;
    static final SimpleSymbol xSymbol;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol rotatesSymbol;
    static final SimpleSymbol pictureSymbol;
    /**
     * Cup size: Width 110 and Height 90.
     */
    static final IntNum cupWidth;
    static final IntNum cupHeight;
    static final SimpleSymbol cupSymbol;
    static final FString cupClassRepl;
    static final FString canvasClassName;
    /**
     * Canvas Width and Height values, passed unchanged as numbers to the canvas properties.
     */
    static final IntNum canvasWidth;
    static final SimpleSymbol widthSymbol;
    static final SimpleSymbol numberType;
    static final IntNum canvasHeight;
    static final SimpleSymbol heightSymbol;
    static final SimpleSymbol canvas1Symbol;
    static final FString canvasClassRepl;
    static final FString label1ClassName;
    static final SimpleSymbol label1Symbol;
    static final FString label1ClassRepl;
    static final FString label2ClassName;
    static final SimpleSymbol textSymbol;
    static final SimpleSymbol label2Symbol;
    static final FString label2ClassRepl;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol textType;
    static final SimpleSymbol appNameSymbol;
    /**
     * The score starts at 3; in REPL mode it is stored directly, otherwise it is queued with
     * initScoreThunk.
     */
    static final IntNum initialScore;
    /**
     * Key of the score global; every read passes the runtime null value as the fallback for when
     * the global is unbound.
     */
    static final SimpleSymbol scoreSymbol;
    /**
     * Global that $define queues with initNullValueThunk just before evaluating the globals.
     */
    static final SimpleSymbol theNullValueSymbol;
    /**
     * Looked up as a named part on a caught throwable by processException to read its message.
     */
    static final SimpleSymbol getMessageSymbol;
    /**
     * Name of the form itself: the container of the top-level components, and bound to this in
     * $define.
     */
    static final SimpleSymbol screen1Symbol;

    static {
        // Any failure while building these constants is rethrown unchanged through rethrow.
        try {
            // readResolve returns the interned symbol for the name, so these fields share identity
            // with symbols created elsewhere and environment lookups by symbol match.
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol)
                    new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol)
                    new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            clock2TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock2$Timer").readResolve();
            clock2ClassName = new FString("com.google.appinventor.components.runtime.Clock");
            clockInterval2000 = IntNum.make(2000);
            timerIntervalSymbol = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            clock2ClassRepl = new FString("com.google.appinventor.components.runtime.Clock");
            timerSymbol = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            clock1TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            timerEnabledSymbol = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            clock2Symbol = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
            speed4 = IntNum.make(4);
            heading270 = IntNum.make(270);
            // Assigned here because the pair lists built next contain it and would otherwise hold
            // null.
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            randomWidthLocation = PairWithPosition.make(numberType, PairWithPosition
                    .make(numberType, LList.Empty,
                            "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail",
                            577857), "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail", 577849);
            equalLocation = PairWithPosition.make(anySymbol, PairWithPosition
                    .make(anySymbol, LList.Empty,
                            "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail",
                            577703), "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail", 577698);
            randomLocation = PairWithPosition.make(numberType, PairWithPosition
                    .make(numberType, LList.Empty,
                            "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail",
                            577668), "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail", 577660);
            clock1ClassName = new FString("com.google.appinventor.components.runtime.Clock");
            timerAlwaysFiresSymbol = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            clock1Symbol = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            clock1ClassRepl = new FString("com.google.appinventor.components.runtime.Clock");
            soundClassName = new FString("com.google.appinventor.components.runtime.Sound");
            sourceSymbol = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            soundMinimumInterval = IntNum.make(678);
            minimumIntervalSymbol = (SimpleSymbol) new SimpleSymbol("MinimumInterval").readResolve();
            soundClassRepl = new FString("com.google.appinventor.components.runtime.Sound");
            rightButtClickSymbol = (SimpleSymbol) new SimpleSymbol("rightbutt$Click").readResolve();
            rightButtClassName = new FString("com.google.appinventor.components.runtime.Button");
            // The IntNum is built from a two-word array with only the low word set; the zero high
            // word keeps the value non-negative instead of reading -65536 as a negative number.
            int[] iArr = new int[2];
            iArr[0] = -65536;
            redColor = IntNum.make(iArr);
            rightButtSymbol = (SimpleSymbol) new SimpleSymbol("rightbutt").readResolve();
            rightButtClassRepl = new FString("com.google.appinventor.components.runtime.Button");
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            leftButtClickSymbol = (SimpleSymbol) new SimpleSymbol("leftbutt$Click").readResolve();
            speed5 = IntNum.make(5);
            speedSymbol = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
            intervalSymbol = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
            heading180 = IntNum.make(180);
            headingSymbol = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            leftButtClassName = new FString("com.google.appinventor.components.runtime.Button");
            fontItalicSymbol = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
            fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            // Same two-word construction as redColor, giving a non-negative value from the
            // negative low word.
            int[] iArr2 = new int[2];
            iArr2[0] = -16776961;
            blueColor = IntNum.make(iArr2);
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            leftButtSymbol = (SimpleSymbol) new SimpleSymbol("leftbutt").readResolve();
            leftButtClassRepl = new FString("com.google.appinventor.components.runtime.Button");
            horizontalClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            rainbowClassName = new FString("com.google.appinventor.components.runtime.ImageSprite");
            rainbowY = IntNum.make(257);
            rainbowX = IntNum.make(100);
            rainbowCupSymbol = (SimpleSymbol) new SimpleSymbol("rainbowcup").readResolve();
            rainbowClassRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
            edgeReachedSymbol = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
            ballsEdgeReachedSymbol = (SimpleSymbol) new SimpleSymbol("balls$EdgeReached").readResolve();
            subtractLocation = PairWithPosition.make(numberType, PairWithPosition
                    .make(numberType, LList.Empty,
                            "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail",
                            307404), "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail", 307396);
            one = IntNum.make(1);
            collidedWithSymbol = (SimpleSymbol) new SimpleSymbol("CollidedWith").readResolve();
            ballsCollidedWithSymbol = (SimpleSymbol) new SimpleSymbol("balls$CollidedWith").readResolve();
            // Type lists for the 10, 20, 30 and 40 thresholds follow; each pairs with the matching
            // IntNum constant in ballsCollidedWith.
            tenLocation = PairWithPosition.make(numberType, PairWithPosition
                    .make(numberType, LList.Empty,
                            "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail",
                            300123), "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail", 300115);
            ten = IntNum.make(10);
            twentyLocation = PairWithPosition.make(numberType, PairWithPosition
                    .make(numberType, LList.Empty,
                            "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail",
                            299952), "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail", 299944);
            thirtyLocation = PairWithPosition.make(numberType, PairWithPosition
                    .make(numberType, LList.Empty,
                            "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail",
                            299781), "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail", 299773);
            thirty = IntNum.make(30);
            fortyLocation = PairWithPosition.make(numberType, PairWithPosition
                    .make(numberType, LList.Empty,
                            "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail",
                            299610), "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail", 299602);
            forty = IntNum.make(40);
            playSymbol = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
            sound1Symbol = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
            fiftyLocation = PairWithPosition.make(numberType, PairWithPosition
                    .make(numberType, LList.Empty,
                            "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail",
                            299370), "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail", 299362);
            fifty = IntNum.make(50);
            addLocation = PairWithPosition.make(numberType, PairWithPosition
                    .make(numberType, LList.Empty,
                            "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail",
                            299213), "/tmp/1534030331416_0.34374728938513455-0/youngandroidproject/../src/valvadex/ai_sampleuser/cupdrop/Screen1.yail", 299205);
            two = IntNum.make(2);
            enabledSymbol = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
            ballsClassName = new FString("com.google.appinventor.components.runtime.ImageSprite");
            // The ball starts at (-4, -3) until clock1Timer gives it a random X.
            ballY = IntNum.make(-3);
            ballX = IntNum.make(-4);
            visibleSymbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            twenty = IntNum.make(20);
            ballsSymbol = (SimpleSymbol) new SimpleSymbol("balls").readResolve();
            ballsClassRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
            cupClassName = new FString("com.google.appinventor.components.runtime.ImageSprite");
            cupY = IntNum.make(236);
            ySymbol = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            zero = IntNum.make(0);
            xSymbol = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            rotatesSymbol = (SimpleSymbol) new SimpleSymbol("Rotates").readResolve();
            pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            cupWidth = IntNum.make(110);
            cupHeight = IntNum.make(90);
            cupSymbol = (SimpleSymbol) new SimpleSymbol("cup").readResolve();
            cupClassRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
            canvasClassName = new FString("com.google.appinventor.components.runtime.Canvas");
            // Canvas Width is -2 and Height is -1070; both are set as numbers exactly as given.
            canvasWidth = IntNum.make(-2);
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            canvasHeight = IntNum.make(-1070);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            canvas1Symbol = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            canvasClassRepl = new FString("com.google.appinventor.components.runtime.Canvas");
            label1ClassName = new FString("com.google.appinventor.components.runtime.Label");
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            label1ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
            label2ClassName = new FString("com.google.appinventor.components.runtime.Label");
            textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            label2ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            // Starting score; with +2 per catch, the first threshold of 10 is crossed on the
            // fourth catch (5, 7, 9, 11).
            initialScore = IntNum.make(3);
            scoreSymbol = (SimpleSymbol) new SimpleSymbol("g$score").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // Last symbol built; run() and $define both depend on it for the form's name.
            screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable th) {
            // rethrow throws the original throwable itself; the throw keyword only satisfies the
            // compiler.
            throw rethrow(th);
        }
    }

    /**
     * Only builds method handles; no component or definition exists until $define runs.
     * ModuleInfo.register records this instance with Kawa first.
     */
    public Screen1() {
        ModuleInfo.register(this);
        // One frame object backs every handle, and its $main points back to this form so calls
        // through the handles reach this instance.
        Screen1$frame screen1$frame = new Screen1$frame();
        screen1$frame.$main = this;
        SimpleSymbol simpleSymbol = androidLogFormSymbol;
        // The last argument packs argument counts as max*4096 + min: 4097 = 1*4096 + 1 means
        // exactly one argument.
        this.androidLogFormMethod = new ModuleMethod(screen1$frame, 1, simpleSymbol, 4097);
        SimpleSymbol simpleSymbol2 = addToFormEnvironmentSymbol;
        // 8194 = 2*4096 + 2, so exactly two arguments.
        this.addToFormEnvironmentMethod = new ModuleMethod(screen1$frame, 2, simpleSymbol2, 8194);
        SimpleSymbol simpleSymbol3 = lookupInFormEnvironmentSymbol;
        // 8193 = 2*4096 + 1 accepts one or two arguments, matching the two lookupInFormEnvironment
        // overloads.
        this.lookupInFormEnvironmentMethod = new ModuleMethod(screen1$frame, 3, simpleSymbol3, 8193);
        SimpleSymbol simpleSymbol4 = isBoundInFormEnvironmentSymbol;
        this.isBoundInFormEnvironmentMethod = new ModuleMethod(screen1$frame, 5, simpleSymbol4, 4097);
        SimpleSymbol simpleSymbol5 = addToGlobalVarEnvironmentSymbol;
        this.addToGlobalVarEnvironmentMethod = new ModuleMethod(screen1$frame, 6, simpleSymbol5, 8194);
        SimpleSymbol simpleSymbol6 = addToEventsSymbol;
        this.addToEventsMethod = new ModuleMethod(screen1$frame, 7, simpleSymbol6, 8194);
        SimpleSymbol simpleSymbol7 = addToComponentsSymbol;
        // 16388 = 4*4096 + 4, so exactly four arguments, matching addToComponents.
        this.addToComponentsMethod = new ModuleMethod(screen1$frame, 8, simpleSymbol7, 16388);
        SimpleSymbol simpleSymbol8 = addToGlobalVarsSymbol;
        this.addToGlobalVarsMethod = new ModuleMethod(screen1$frame, 9, simpleSymbol8, 8194);
        SimpleSymbol simpleSymbol9 = addToFormDoAfterCreationSymbol;
        this.addToFormDoAfterCreationMethod = new ModuleMethod(screen1$frame, 10, simpleSymbol9, 4097);
        SimpleSymbol simpleSymbol10 = sendErrorSymbol;
        this.sendErrorMethod = new ModuleMethod(screen1$frame, 11, simpleSymbol10, 4097);
        // Named with a plain string rather than a symbol field, unlike the handles around it.
        this.processExceptionMethod = new ModuleMethod(screen1$frame, 12, "process-exception", 4097);
        SimpleSymbol simpleSymbol11 = dispatchEventSymbol;
        this.dispatchEventMethod = new ModuleMethod(screen1$frame, 13, simpleSymbol11, 16388);
        SimpleSymbol simpleSymbol12 = lookupHandlerSymbol;
        this.lookupHandlerMethod = new ModuleMethod(screen1$frame, 14, simpleSymbol12, 8194);
        // Unnamed zero-argument handle carrying a source-location property, stored in the static
        // initNullValueThunk that $define queues as the null-value global's thunk.
        ModuleMethod moduleMethod = new ModuleMethod(screen1$frame, 15, null, 0);
        moduleMethod.setProperty("source-location",
                "/tmp/runtime184424377903072423.scm:553");
        initNullValueThunk = moduleMethod;
        // Zero-argument handle named "$define".
        this.defineMethod = new ModuleMethod(screen1$frame, 16, "$define", 0);
        // The remaining null-named zero-argument handles are the property thunks, created in
        // plain/Alt pairs with consecutive indices.
        initScoreThunk = new ModuleMethod(screen1$frame, 17, null, 0);
        setFormTitlesThunk = new ModuleMethod(screen1$frame, 18, null, 0);
        setLabel2TextThunk = new ModuleMethod(screen1$frame, 19, null, 0);
        setLabel2TextAltThunk = new ModuleMethod(screen1$frame, 20, null, 0);
        setCanvasSizeThunk = new ModuleMethod(screen1$frame, 21, null, 0);
        setCanvasSizeAltThunk = new ModuleMethod(screen1$frame, 22, null, 0);
        setCupPropertiesThunk = new ModuleMethod(screen1$frame, 23, null, 0);
        setCupPropertiesAltThunk = new ModuleMethod(screen1$frame, 24, null, 0);
        setBallPropertiesThunk = new ModuleMethod(screen1$frame, 25, null, 0);
        setBallPropertiesAltThunk = new ModuleMethod(screen1$frame, 26, null, 0);
        SimpleSymbol simpleSymbol13 = ballsCollidedWithSymbol;
        // The two sprite handlers take one argument each (4097), which dispatchEvent supplies from
        // the event's argument array.
        this.ballsCollidedWithMethod = new ModuleMethod(screen1$frame, 27, simpleSymbol13, 4097);
        SimpleSymbol simpleSymbol14 = ballsEdgeReachedSymbol;
        this.ballsEdgeReachedMethod = new ModuleMethod(screen1$frame, 28, simpleSymbol14, 4097);
        setRainbowCupPropertiesThunk = new ModuleMethod(screen1$frame, 29, null, 0);
        setRainbowCupPropertiesAltThunk = new ModuleMethod(screen1$frame, 30, null, 0);
        setLeftButtPropertiesThunk = new ModuleMethod(screen1$frame, 31, null, 0);
        setLeftButtPropertiesAltThunk = new ModuleMethod(screen1$frame, 32, null, 0);
        SimpleSymbol simpleSymbol15 = leftButtClickSymbol;
        // Click and Timer handlers are declared with code 0, so they take no arguments.
        this.leftButtClickMethod = new ModuleMethod(screen1$frame, 33, simpleSymbol15, 0);
        setRightButtPropertiesThunk = new ModuleMethod(screen1$frame, 34, null, 0);
        setRightButtPropertiesAltThunk = new ModuleMethod(screen1$frame, 35, null, 0);
        SimpleSymbol simpleSymbol16 = rightButtClickSymbol;
        this.rightButtClickMethod = new ModuleMethod(screen1$frame, 36, simpleSymbol16, 0);
        setSoundPropertiesThunk = new ModuleMethod(screen1$frame, 37, null, 0);
        setSoundPropertiesAltThunk = new ModuleMethod(screen1$frame, 38, null, 0);
        disableClock1TimerThunk = new ModuleMethod(screen1$frame, 39, null, 0);
        disableClock1TimerAltThunk = new ModuleMethod(screen1$frame, 40, null, 0);
        SimpleSymbol simpleSymbol17 = clock1TimerSymbol;
        this.clock1TimerMethod = new ModuleMethod(screen1$frame, 41, simpleSymbol17, 0);
        setClock2PropertiesThunk = new ModuleMethod(screen1$frame, 42, null, 0);
        setClock2PropertiesAltThunk = new ModuleMethod(screen1$frame, 43, null, 0);
        SimpleSymbol simpleSymbol18 = clock2TimerSymbol;
        this.clock2TimerMethod = new ModuleMethod(screen1$frame, 44, simpleSymbol18, 0);
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, symbols a and bc give the
     * symbol abc. An empty array gives the symbol for the empty result of string-append, and any
     * non-Symbol element throws WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] objArr) throws Throwable {
        LList listToArray = LList.makeList(objArr, 0);
        Procedure procedure = Scheme.apply;
        ModuleMethod moduleMethod = strings.string$Mnappend;
        // Each name is consed onto the front, so the list is built backwards and then reversed in
        // place before string-append is applied to it.
        LList reverseInPlace = LList.Empty;
        Object obj = listToArray;
        while (obj != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) obj;
                obj = pair;
            } catch (ClassCastException e) {
                // A non-pair tail means the walked list was not proper.
                throw new WrongType(e, "arg0", -2, obj);
            }
            obj = pair.getCdr();
            Object obj2 = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) obj2;
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "symbol->string", 1, obj2);
            }
            reverseInPlace = Pair.make(misc.symbol$To$String(symbol), reverseInPlace);
        }
        // Applies string-append to the names as separate arguments.
        Object applyToArgs = procedure.apply2(moduleMethod, LList.reverseInPlace(reverseInPlace));
        CharSequence charSequence;
        try {
            charSequence = (CharSequence) applyToArgs;
        } catch (ClassCastException e3) {
            // The joined result must be a CharSequence before it can be turned back into a symbol.
            throw new WrongType(e3, "string->symbol", 1, applyToArgs);
        }
        return misc.string$To$Symbol(charSequence);
    }

    static Object initNullValue() {
        return null;
    }

    /**
     * Runs run(CallContext) with its output sent to VoidConsumer, then hands the saved consumer
     * and any captured throwable to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // Swapping the consumer discards the values that run(CallContext) writes in REPL mode.
        instance.consumer = VoidConsumer.instance;
        Throwable runCleanup;
        try {
            run(instance);
            runCleanup = null;
        } catch (Throwable th) {
            // The throwable is kept rather than thrown so cleanup always runs.
            runCleanup = th;
        }
        ModuleBody.runCleanup(instance, runCleanup, consumer);
    }

    /**
     * Defines the whole screen. Each step tests the runtime's REPL flag: when it is not FALSE, the
     * change is applied at once and its value written to the consumer; otherwise it is queued in
     * one of the four lists for $define to replay.
     */
    public final void run(CallContext callContext) throws Throwable {
        Consumer consumer = callContext.consumer;
        // Loads the runtime module and runs its body; this must come before any runtime flag or
        // helper is used below.
        Object find = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            // A non-Runnable result throws WrongType.
            runnable = (Runnable) find;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, find);
        }
        runnable.run();
        this.debugForm = Boolean.FALSE;
        // The form environment is named after the form symbol, "Screen1".
        this.formEnvironment = Environment
                .make(misc.symbol$To$String(screen1Symbol));
        SimpleSymbol simpleSymbol = screen1Symbol;
        FString append = strings.stringAppend(misc.symbol$To$String(simpleSymbol), "-global-vars");
        this.globalVarEnvironment = Environment.make(append == null ? null : append.toString());
        // Clears the static screen reference; $define sets it again only after this method
        // returns.
        Screen1 = null;
        this.formNameSymbol = screen1Symbol;
        // The queues are reset so each run starts from empty lists.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        // The runtime module is required a second time here, before its REPL flag is first read.
        Object find2 = require.find("com.google.youngandroid.runtime");
        Runnable runnable2;
        try {
            runnable2 = (Runnable) find2;
        } catch (ClassCastException e2) {
            throw new WrongType(e2, "java.lang.Runnable.run()", 1, find2);
        }
        runnable2.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL mode stores the score directly in the current form's environment with the value
            // 3.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(scoreSymbol, initialScore), consumer);
        } else {
            // Queued mode stores the symbol with a thunk that $define calls later.
            addToGlobalVars(scoreSymbol, initScoreThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "cupdrop", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textType), consumer);
        } else {
            // In queued mode AppName and Title are set through a Promise that $define forces after
            // the globals are stored.
            addToFormDoAfterCreation(new Promise(setFormTitlesThunk));
        }
        // Each component block nulls its field and then creates or queues the component. The queue
        // order matters: Canvas1 comes before the sprites inside it, and HorizontalArrangement1
        // before the two buttons.
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol simpleSymbol5 = screen1Symbol;
            Values.writeValues(runtime.addComponentWithinRepl(simpleSymbol5, label2ClassRepl, label2Symbol, setLabel2TextThunk), consumer);
        } else {
            addToComponents(screen1Symbol, label2ClassName, label2Symbol, setLabel2TextAltThunk);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol simpleSymbol6 = screen1Symbol;
            // Boolean.FALSE in the thunk slot means the component has no property thunk; $define
            // skips such entries in its property pass.
            Values.writeValues(runtime.addComponentWithinRepl(simpleSymbol6, label1ClassRepl, label1Symbol, Boolean.FALSE), consumer);
        } else {
            addToComponents(screen1Symbol, label1ClassName, label1Symbol, Boolean.FALSE);
        }
        this.Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol simpleSymbol7 = screen1Symbol;
            Values.writeValues(runtime.addComponentWithinRepl(simpleSymbol7, canvasClassRepl, canvas1Symbol, setCanvasSizeThunk), consumer);
        } else {
            addToComponents(screen1Symbol, canvasClassName, canvas1Symbol, setCanvasSizeAltThunk);
        }
        this.cup = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol simpleSymbol8 = canvas1Symbol;
            // cup, balls and rainbowcup name Canvas1 as their container, not the form.
            Values.writeValues(runtime.addComponentWithinRepl(simpleSymbol8, cupClassRepl, cupSymbol, setCupPropertiesThunk), consumer);
        } else {
            addToComponents(canvas1Symbol, cupClassName, cupSymbol, setCupPropertiesAltThunk);
        }
        this.balls = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol simpleSymbol9 = canvas1Symbol;
            Values.writeValues(runtime.addComponentWithinRepl(simpleSymbol9, ballsClassRepl, ballsSymbol, setBallPropertiesThunk), consumer);
        } else {
            addToComponents(canvas1Symbol, ballsClassName, ballsSymbol, setBallPropertiesAltThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under "balls$CollidedWith" before its event is registered, so
            // dispatch can find it.
            runtime.addToCurrentFormEnvironment(ballsCollidedWithSymbol, this.ballsCollidedWithMethod);
        } else {
            addToFormEnvironment(ballsCollidedWithSymbol, this.ballsCollidedWithMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode events are registered with the runtime's current form object rather
            // than with this.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "balls", "CollidedWith");
        } else {
            addToEvents(ballsSymbol, collidedWithSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ballsEdgeReachedSymbol, this.ballsEdgeReachedMethod);
        } else {
            addToFormEnvironment(ballsEdgeReachedSymbol, this.ballsEdgeReachedMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "balls", "EdgeReached");
        } else {
            addToEvents(ballsSymbol, edgeReachedSymbol);
        }
        this.rainbowcup = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol simpleSymbol10 = canvas1Symbol;
            Values.writeValues(runtime.addComponentWithinRepl(simpleSymbol10, rainbowClassRepl, rainbowCupSymbol, setRainbowCupPropertiesThunk), consumer);
        } else {
            addToComponents(canvas1Symbol, rainbowClassName, rainbowCupSymbol, setRainbowCupPropertiesAltThunk);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol simpleSymbol11 = screen1Symbol;
            Values.writeValues(runtime.addComponentWithinRepl(simpleSymbol11, horizontalClassRepl, horizontalArrangement1Symbol, Boolean.FALSE), consumer);
        } else {
            addToComponents(screen1Symbol, horizontalClassName, horizontalArrangement1Symbol, Boolean.FALSE);
        }
        this.leftbutt = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol simpleSymbol12 = horizontalArrangement1Symbol;
            // Both buttons name HorizontalArrangement1 as their container.
            Values.writeValues(runtime.addComponentWithinRepl(simpleSymbol12, leftButtClassRepl, leftButtSymbol, setLeftButtPropertiesThunk), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, leftButtClassName, leftButtSymbol, setLeftButtPropertiesAltThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(leftButtClickSymbol, this.leftButtClickMethod);
        } else {
            addToFormEnvironment(leftButtClickSymbol, this.leftButtClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "leftbutt", "Click");
        } else {
            addToEvents(leftButtSymbol, clickSymbol);
        }
        this.rightbutt = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol simpleSymbol13 = horizontalArrangement1Symbol;
            Values.writeValues(runtime.addComponentWithinRepl(simpleSymbol13, rightButtClassRepl, rightButtSymbol, setRightButtPropertiesThunk), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, rightButtClassName, rightButtSymbol, setRightButtPropertiesAltThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rightButtClickSymbol, this.rightButtClickMethod);
        } else {
            addToFormEnvironment(rightButtClickSymbol, this.rightButtClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "rightbutt", "Click");
        } else {
            addToEvents(rightButtSymbol, clickSymbol);
        }
        this.Sound1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Object addComponentWithinRepl = runtime.addComponentWithinRepl(screen1Symbol, soundClassRepl,
                    sound1Symbol, setSoundPropertiesThunk);
            Values.writeValues(addComponentWithinRepl, consumer);
        } else {
            addToComponents(screen1Symbol, soundClassName, sound1Symbol, setSoundPropertiesAltThunk);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol simpleSymbol15 = screen1Symbol;
            // Clock1's only property thunk sets TimerAlwaysFires.
            Values.writeValues(runtime.addComponentWithinRepl(simpleSymbol15, clock1ClassRepl, clock1Symbol, disableClock1TimerThunk), consumer);
        } else {
            addToComponents(screen1Symbol, clock1ClassName, clock1Symbol, disableClock1TimerAltThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock1TimerSymbol, this.clock1TimerMethod);
        } else {
            addToFormEnvironment(clock1TimerSymbol, this.clock1TimerMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Clock1", "Timer");
        } else {
            addToEvents(clock1Symbol, timerSymbol);
        }
        this.Clock2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Clock2's thunk leaves it disabled until clock1Timer enables it.
            Object addComponentWithinRepl2 = runtime.addComponentWithinRepl(screen1Symbol, clock2ClassRepl,
                    clock2Symbol, setClock2PropertiesThunk);
            Values.writeValues(addComponentWithinRepl2, consumer);
        } else {
            addToComponents(screen1Symbol, clock2ClassName, clock2Symbol, setClock2PropertiesAltThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock2TimerSymbol, this.clock2TimerMethod);
        } else {
            addToFormEnvironment(clock2TimerSymbol, this.clock2TimerMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Clock2", "Timer");
        } else {
            addToEvents(clock2Symbol, timerSymbol);
        }
        // Finishes runtime setup once all definitions have been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Initial score value of 3 for the score global.
     */
    static IntNum initScore() {
        return initialScore;
    }

    /**
     * Sets the form's AppName and then its Title, returning the result of the Title set.
     */
    static Object setFormTitles() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "cupdrop", textType);
        return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textType);
    }

    /**
     * Sets Label2's hint text.
     */
    static Object setLabel2Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol,
                "10 or more to get a new cup!", textType);
    }

    /**
     * Same Label2 text as setLabel2Text.
     */
    static Object setLabel2TextAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol,
                "10 or more to get a new cup!", textType);
    }

    /**
     * Sets Height before Width; both values are passed through unchanged as numbers.
     */
    static Object setCanvasSize() throws Throwable {
        SimpleSymbol simpleSymbol = canvas1Symbol;
        SimpleSymbol simpleSymbol2 = heightSymbol;
        SimpleSymbol simpleSymbol3 = numberType;
        runtime.setAndCoerceProperty$Ex(simpleSymbol, simpleSymbol2, canvasHeight, simpleSymbol3);
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, canvasWidth, simpleSymbol3);
    }

    /**
     * Same Canvas1 settings as setCanvasSize.
     */
    static Object setCanvasSizeAlt() throws Throwable {
        SimpleSymbol simpleSymbol = canvas1Symbol;
        SimpleSymbol simpleSymbol2 = heightSymbol;
        SimpleSymbol simpleSymbol3 = numberType;
        runtime.setAndCoerceProperty$Ex(simpleSymbol, simpleSymbol2, canvasHeight, simpleSymbol3);
        return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, canvasWidth, simpleSymbol3);
    }

    /**
     * The ball starts as a hidden, non-rotating 20x20 sprite at (-4, -3); clock1Timer later gives
     * it a random X and makes it visible.
     */
    static Object setBallProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ballsSymbol, heightSymbol, twenty, numberType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, widthSymbol, twenty, numberType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, pictureSymbol,
                "ball.jpeg", textType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, rotatesSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, visibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, xSymbol, ballX, numberType);
        return runtime.setAndCoerceProperty$Ex(ballsSymbol, ySymbol, ballY, numberType);
    }

    /**
     * Same ball settings as setBallProperties.
     */
    static Object setBallPropertiesAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ballsSymbol, heightSymbol, twenty, numberType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, widthSymbol, twenty, numberType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, pictureSymbol,
                "ball.jpeg", textType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, rotatesSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, visibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, xSymbol, ballX, numberType);
        return runtime.setAndCoerceProperty$Ex(ballsSymbol, ySymbol, ballY, numberType);
    }

    /**
     * The cup starts as a non-rotating 110x90 sprite at (0, 236); no Heading or Speed is set until
     * a button is clicked.
     */
    static Object setCupProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(cupSymbol, heightSymbol, cupHeight, numberType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, widthSymbol, cupWidth, numberType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, pictureSymbol,
                "cup.jpg", textType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, rotatesSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, xSymbol, zero, numberType);
        return runtime.setAndCoerceProperty$Ex(cupSymbol, ySymbol, cupY, numberType);
    }

    /**
     * Same cup settings as setCupProperties.
     */
    static Object setCupPropertiesAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(cupSymbol, heightSymbol, cupHeight, numberType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, widthSymbol, cupWidth, numberType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, pictureSymbol,
                "cup.jpg", textType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, rotatesSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, xSymbol, zero, numberType);
        return runtime.setAndCoerceProperty$Ex(cupSymbol, ySymbol, cupY, numberType);
    }

    /**
     * Handles the ball's CollidedWith event: it hides and disables the ball, adds 2 to the score,
     * shows the score in Label1, and picks the cup picture from the highest threshold reached. The
     * argument only goes to sanitizeComponentData, so a collision with any sprite scores the same.
     */
    public Object ballsCollidedWith(Object obj) throws Throwable {
        Object result;
        runtime.sanitizeComponentData(obj);
        runtime.setThisForm();
        // Hiding and disabling the ball takes it out of play until clock1Timer enables it again.
        runtime.setAndCoerceProperty$Ex(ballsSymbol, visibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, enabledSymbol, Boolean.FALSE, booleanType);
        // score = score + 2, read with the runtime null value as fallback; for example, 9 becomes
        // 11.
        runtime.addGlobalVarToCurrentFormEnvironment(scoreSymbol,
                runtime.callYailPrimitive(AddOp.$Pl,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), two),
                        addLocation, "+"));
        // Label1 shows the score as text right after the update.
        runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol,
                runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
                textType);
        // The cup picture depends on the highest score threshold reached
        if (runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), fifty),
                fiftyLocation, ">=") != Boolean.FALSE) {
            // The checks run from highest to lowest and only the first match applies; at 50 or
            // more the picture changes and Sound1 plays on every further collision, and the play
            // call's value is returned. For example, a score of 33 fails the 50 and 40 checks and
            // matches 30.
            runtime.setAndCoerceProperty$Ex(cupSymbol, pictureSymbol, "one-fart-away_.jpg", textType);
            result = runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
        } else if (runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), forty),
                fortyLocation, ">=") != Boolean.FALSE) {
            // Reached only for scores from 40 up to but not including 50.
            result = runtime.setAndCoerceProperty$Ex(cupSymbol, pictureSymbol, "RAINBOW.jpg", textType);
        } else if (runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), thirty),
                thirtyLocation, ">=") != Boolean.FALSE) {
            // Reached for 30 up to but not including 40; for example, 33 sets this picture.
            result = runtime.setAndCoerceProperty$Ex(cupSymbol, pictureSymbol, "crepcup.jpg", textType);
        } else if (runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), twenty),
                twentyLocation, ">=") != Boolean.FALSE) {
            // Reached for 20 up to but not including 30.
            result = runtime.setAndCoerceProperty$Ex(cupSymbol, pictureSymbol, "coolcup.jpg", textType);
        } else if (runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), ten),
                tenLocation, ">=") != Boolean.FALSE) {
            // Reached for 10 up to but not including 20; for example, 11 on the fourth catch from
            // 3.
            result = runtime.setAndCoerceProperty$Ex(cupSymbol, pictureSymbol, "fatcup.jpg", textType);
        } else {
            // Below 10 the cup picture is left alone and Values.empty is returned; for example, 3
            // plus one catch gives 5.
            result = Values.empty;
        }
        return result;
    }

    /**
     * Handles the ball reaching an edge: it hides and disables the ball, subtracts 1 from the
     * score and shows the new score in Label1. Nothing bounds the score, so misses from 0 give -1,
     * -2 and so on.
     */
    public Object ballsEdgeReached(Object obj) throws Throwable {
        runtime.sanitizeComponentData(obj);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(ballsSymbol, visibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, enabledSymbol, Boolean.FALSE, booleanType);
        // score = score - 1; for example, the starting 3 becomes 2.
        runtime.addGlobalVarToCurrentFormEnvironment(scoreSymbol,
                runtime.callYailPrimitive(AddOp.$Mn,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), one),
                        subtractLocation, "-"));
        // Returns the result of setting Label1's Text.
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol,
                runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
                textType);
    }

    /**
     * Keeps rainbowcup disabled and hidden at (100, 257).
     */
    static Object setRainbowCupProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(rainbowCupSymbol, enabledSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(rainbowCupSymbol, visibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(rainbowCupSymbol, xSymbol, rainbowX, numberType);
        return runtime.setAndCoerceProperty$Ex(rainbowCupSymbol, ySymbol, rainbowY, numberType);
    }

    /**
     * Same rainbowcup settings as setRainbowCupProperties.
     */
    static Object setRainbowCupPropertiesAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(rainbowCupSymbol, enabledSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(rainbowCupSymbol, visibleSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(rainbowCupSymbol, xSymbol, rainbowX, numberType);
        return runtime.setAndCoerceProperty$Ex(rainbowCupSymbol, ySymbol, rainbowY, numberType);
    }

    /**
     * Gives leftbutt the blueColor background, bold italic font and the text "Left".
     */
    static Object setLeftButtProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(leftButtSymbol, backgroundColorSymbol, blueColor, numberType);
        runtime.setAndCoerceProperty$Ex(leftButtSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(leftButtSymbol, fontItalicSymbol, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(leftButtSymbol, textSymbol,
                "Left", textType);
    }

    /**
     * Same leftbutt settings as setLeftButtProperties.
     */
    static Object setLeftButtPropertiesAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(leftButtSymbol, backgroundColorSymbol, blueColor, numberType);
        runtime.setAndCoerceProperty$Ex(leftButtSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(leftButtSymbol, fontItalicSymbol, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(leftButtSymbol, textSymbol,
                "Left", textType);
    }

    /**
     * Enables the cup and sets Heading 180, Interval 10 and Speed 5; the right button's handler
     * differs only in using heading 0.
     */
    public Object leftButtClick() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(cupSymbol, enabledSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, headingSymbol, heading180, numberType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, intervalSymbol, ten, numberType);
        return runtime.setAndCoerceProperty$Ex(cupSymbol, speedSymbol, speed5, numberType);
    }

    /**
     * Gives rightbutt the redColor background, bold italic font and the text "Right".
     */
    static Object setRightButtProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(rightButtSymbol, backgroundColorSymbol, redColor, numberType);
        runtime.setAndCoerceProperty$Ex(rightButtSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(rightButtSymbol, fontItalicSymbol, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(rightButtSymbol, textSymbol,
                "Right", textType);
    }

    /**
     * Same rightbutt settings as setRightButtProperties.
     */
    static Object setRightButtPropertiesAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(rightButtSymbol, backgroundColorSymbol, redColor, numberType);
        runtime.setAndCoerceProperty$Ex(rightButtSymbol, fontBoldSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(rightButtSymbol, fontItalicSymbol, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(rightButtSymbol, textSymbol,
                "Right", textType);
    }

    /**
     * Enables the cup and sets Heading 0, Interval 10 and Speed 5; each click overwrites the
     * heading set by the other button.
     */
    public Object rightButtClick() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(cupSymbol, enabledSymbol, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, headingSymbol, zero, numberType);
        runtime.setAndCoerceProperty$Ex(cupSymbol, intervalSymbol, ten, numberType);
        return runtime.setAndCoerceProperty$Ex(cupSymbol, speedSymbol, speed5, numberType);
    }

    /**
     * Sets Sound1's MinimumInterval to 678 and its Source to the bundled mp3 file.
     */
    static Object setSoundProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(sound1Symbol, minimumIntervalSymbol, soundMinimumInterval, numberType);
        return runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol,
                "SquishFart-SoundBible.com-115133916.mp3", textType);
    }

    /**
     * Same Sound1 settings as setSoundProperties.
     */
    static Object setSoundPropertiesAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(sound1Symbol, minimumIntervalSymbol, soundMinimumInterval, numberType);
        return runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol,
                "SquishFart-SoundBible.com-115133916.mp3", textType);
    }

    /**
     * Sets Clock1's TimerAlwaysFires to FALSE; nothing here sets Clock1's TimerEnabled or
     * TimerInterval, so they keep the component's starting values.
     */
    static Object disableClock1Timer() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerAlwaysFiresSymbol, Boolean.FALSE, booleanType);
    }

    /**
     * Same Clock1 setting as disableClock1Timer.
     */
    static Object disableClock1TimerAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerAlwaysFiresSymbol, Boolean.FALSE, booleanType);
    }

    /**
     * On each tick a random integer from 1 to 2 is drawn; on 1 a ball is launched and control
     * passes to Clock2, and on 2 nothing happens, Values.empty is returned and Clock1 keeps
     * ticking.
     */
    public Object clock1Timer() throws Throwable {
        Object callYailPrimitive;
        runtime.setThisForm();
        // Drop a ball on roughly half of the ticks
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(one, two), randomLocation,
                        "random integer"), one), equalLocation, "=") != Boolean.FALSE) {
            // The launch X is a random integer from 1 to the screen's current Width, read fresh at
            // every launch.
            SimpleSymbol simpleSymbol3 = numberType;
            runtime.setAndCoerceProperty$Ex(ballsSymbol, xSymbol,
                    runtime.callYailPrimitive(runtime.random$Mninteger,
                            LList.list2(one, runtime.getProperty$1(screen1Symbol, widthSymbol)),
                            randomWidthLocation, "random integer"),
                    simpleSymbol3);
            // Heading 270 with Interval 2 and Speed 4 moves the ball along that heading until a
            // collision or an edge event.
            runtime.setAndCoerceProperty$Ex(ballsSymbol, headingSymbol, heading270, simpleSymbol3);
            runtime.setAndCoerceProperty$Ex(ballsSymbol, intervalSymbol, two, simpleSymbol3);
            runtime.setAndCoerceProperty$Ex(ballsSymbol, speedSymbol, speed4, simpleSymbol3);
            SimpleSymbol simpleSymbol5 = booleanType;
            // Visible and Enabled are set last so the ball only appears after its position and
            // motion are set.
            runtime.setAndCoerceProperty$Ex(ballsSymbol, visibleSymbol, Boolean.TRUE, simpleSymbol5);
            runtime.setAndCoerceProperty$Ex(ballsSymbol, enabledSymbol, Boolean.TRUE, simpleSymbol5);
            // Enabling Clock2 and disabling Clock1 keeps a single ball in flight; clock2Timer
            // reverses both.
            runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.TRUE, simpleSymbol5);
            callYailPrimitive = runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanType);
        } else {
            callYailPrimitive = Values.empty;
        }
        return callYailPrimitive;
    }

    /**
     * Clock2 starts disabled with TimerAlwaysFires FALSE and TimerInterval 2000, and only runs
     * after clock1Timer enables it.
     */
    static Object setClock2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerAlwaysFiresSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerIntervalSymbol, clockInterval2000, numberType);
    }

    /**
     * Same Clock2 settings as setClock2Properties.
     */
    static Object setClock2PropertiesAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerAlwaysFiresSymbol, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerIntervalSymbol, clockInterval2000, numberType);
    }

    /**
     * Ends a drop whether or not the ball was caught: it moves the ball to Y 0, disables and hides
     * it, then disables Clock2 and re-enables Clock1, restoring the state clock1Timer starts from.
     */
    public Object clock2Timer() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(ballsSymbol, ySymbol, zero, numberType);
        runtime.setAndCoerceProperty$Ex(ballsSymbol, enabledSymbol, Boolean.FALSE, booleanType);
        SimpleSymbol simpleSymbol = booleanType;
        runtime.setAndCoerceProperty$Ex(ballsSymbol, visibleSymbol, Boolean.FALSE, simpleSymbol);
        // Clock2 is turned off before Clock1 is turned on, so each firing of Clock2 resets only
        // one launch.
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, simpleSymbol);
        return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.TRUE, simpleSymbol);
    }

    public void androidLogForm(Object obj) {
    }

    /**
     * Binds symbol to value in the form environment, replacing any earlier binding. A formatted
     * message is passed to androidLogForm first, and run() must already have created
     * formEnvironment.
     */
    public void addToFormEnvironment(Symbol symbol, Object obj) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, obj));
        this.formEnvironment.put(symbol, obj);
    }

    /**
     * Returns the symbol's binding, or obj when the environment is missing or the symbol is
     * unbound.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object obj) {
        boolean z;
        if (this.formEnvironment == null) {
            z = true;
        } else {
            z = false;
        }
        // Null environment: z is true, i = 2 and 2 & 1 = 0, so obj is returned. Set environment: i
        // = 1, so the binding is returned when the symbol is bound.
        int i = (z ? 1 : 0) + 1;
        // true only when the form environment exists
        boolean hasEnvironment = (i & 1) != 0;
        return (hasEnvironment ? this.formEnvironment.isBound(symbol) : hasEnvironment)
                ? this.formEnvironment.get(symbol) : obj;
    }

    /**
     * Defaults to Boolean.FALSE for a missing symbol, which is what lookupHandler returns when no
     * handler exists.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment this reads formEnvironment with no null test, so run() must
     * have set it first.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.formEnvironment.isBound(symbol);
    }

    /**
     * Stores a global's evaluated value, replacing any earlier value for the same symbol.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, obj));
        this.globalVarEnvironment.put(symbol, obj);
    }

    /**
     * Conses a (component . event) pair onto the front; duplicates are kept and would be
     * registered again.
     */
    public void addToEvents(Object obj, Object obj2) {
        this.eventsToRegister = lists.cons(lists.cons(obj, obj2), this.eventsToRegister);
    }

    /**
     * Conses one four-element component descriptor onto the front of componentsToCreate.
     */
    public void addToComponents(Object obj, Object obj2, Object obj3, Object obj4) {
        LList list4 = LList.list4(obj, obj2, obj3, obj4);
        this.componentsToCreate = lists.cons(list4, this.componentsToCreate);
    }

    /**
     * Conses a two-element (symbol thunk) list onto the front of globalVarsToCreate.
     */
    public void addToGlobalVars(Object obj, Object obj2) {
        LList list2 = LList.list2(obj, obj2);
        this.globalVarsToCreate = lists.cons(list2, this.globalVarsToCreate);
    }

    /**
     * Queues a Promise or other value for $define to force.
     */
    public void addToFormDoAfterCreation(Object obj) {
        this.formDoAfterCreation = lists.cons(obj, this.formDoAfterCreation);
    }

    /**
     * Converts obj to a string for RetValManager.sendError; null is passed on as null.
     */
    public void sendError(Object obj) {
        RetValManager.sendError(obj == null ? null : obj.toString());
    }

    /**
     * Calls the throwable's getMessage through Kawa's named-part lookup, then shows a
     * RuntimeErrorAlert with that message, the YailRuntimeError's error type or "Runtime Error",
     * and "End Application". Any failure along the way is rethrown unchecked.
     */
    public void processException(Object obj) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(obj, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    obj instanceof YailRuntimeError ? ((YailRuntimeError) obj).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns true only when the named component is still bound to exactly componentObject and its
     * handler ran without throwing. An unbound name unregisters the event; a name bound to another
     * object returns false but stays registered.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean z = false;
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity comparison, so an equal but distinct component does not match.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event's argument array becomes a Scheme list whose elements are spread
                    // as the handler's arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    z = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            // Unbound component names stop receiving this event for this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return z;
    }

    /**
     * Builds the full event name from the two names with EventDispatcher.makeFullEventName, turns
     * it into a symbol and looks it up, yielding Boolean.FALSE when no handler is bound. A null
     * name is passed on as null.
     */
    public Object lookupHandler(Object obj, Object obj2) {
        return lookupInFormEnvironment(misc
                .string$To$Symbol(EventDispatcher.makeFullEventName(obj == null ? null : obj.toString(), obj2 == null ? null : obj2.toString())));
    }

    /**
     * Builds the screen: it runs the definitions, then wires events, globals, after-creation
     * promises and components, in that order.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run() evaluates any definition.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is reported, but construction continues with whatever
                // had been queued before it.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The static reference becomes valid only from this point on.
            Screen1 = this;
            // Binding the form under "Screen1" must come before component creation, because
            // top-level components name Screen1 as their container.
            addToFormEnvironment(screen1Symbol, this);
            Object events = this.eventsToRegister;
            // Walks the newest-first list as it stands, so events register in reverse order of
            // queueing.
            while (events != LList.Empty) {
                Pair each;
                try {
                    each = (Pair) events;
                } catch (ClassCastException e2) {
                    // A non-pair tail means a malformed list.
                    throw new WrongType(e2, "arg0", -2, events);
                }
                Object eventInfo = each.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString,
                        eventName == null ? null : eventName.toString());
                events = each.getCdr();
            }
            try {
                // Queued last, so it is evaluated after the score: the newest-first list (null
                // score) reverses to (score null).
                addToGlobalVars(theNullValueSymbol, initNullValueThunk);
                Object reverse = lists.reverse(this.globalVarsToCreate);
                while (reverse != LList.Empty) {
                    Pair each2;
                    try {
                        each2 = (Pair) reverse;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "arg0", -2, reverse);
                    }
                    Object varValue = each2.getCar();
                    Object var = lists.car.apply1(varValue);
                    Object valueThunk = lists.cadr.apply1(varValue);
                    Symbol symbol;
                    try {
                        // Each queued name must be a Symbol, or WrongType is thrown.
                        symbol = (Symbol) var;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "add-to-global-var-environment", 0, var);
                    }
                    // The queued thunk is applied with no arguments and its result becomes the
                    // global's value.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
                    reverse = each2.getCdr();
                }
                // Promises are forced in the order they were queued, before any component exists.
                Object reverse2 = lists.reverse(this.formDoAfterCreation);
                while (reverse2 != LList.Empty) {
                    Pair each3;
                    try {
                        each3 = (Pair) reverse2;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "arg0", -2, reverse2);
                    }
                    // force evaluates the promise's thunk.
                    misc.force(each3.getCar());
                    reverse2 = each3.getCdr();
                }
                // Reversed once and reused by all three passes, so each pass walks the components
                // in the order run() queued them.
                LList componentDescriptors = lists.reverse(this.componentsToCreate);
                Object reverse3 = componentDescriptors;
                while (reverse3 != LList.Empty) {
                    Pair each4;
                    try {
                        each4 = (Pair) reverse3;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "arg0", -2, reverse3);
                    }
                    Object componentInfo = each4.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound: Screen1 by the line above, and Canvas1
                    // or HorizontalArrangement1 by earlier iterations of this loop.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Creates an instance of the class named by the string, passing the container
                    // as its single argument.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // Stores the new object in the field named like the component symbol, which is
                    // why those names must match.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e8) {
                        throw new WrongType(e8, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component lets later entries use it as their container and lets
                    // dispatchEvent find it.
                    addToFormEnvironment(componentSymbol, componentObject);
                    reverse3 = each4.getCdr();
                }
                // Property thunks run only after every component exists; entries whose thunk slot
                // is Boolean.FALSE, Label1 and HorizontalArrangement1, are skipped.
                Object reverse4 = componentDescriptors;
                while (reverse4 != LList.Empty) {
                    Pair each5;
                    try {
                        each5 = (Pair) reverse4;
                    } catch (ClassCastException e9) {
                        throw new WrongType(e9, "arg0", -2, reverse4);
                    }
                    Object componentInfo = each5.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    reverse4 = each5.getCdr();
                }
                // Form.callInitialize is called on each component field, after all properties have
                // been set.
                Object reverse5 = componentDescriptors;
                while (reverse5 != LList.Empty) {
                    Pair each6;
                    try {
                        each6 = (Pair) reverse5;
                    } catch (ClassCastException e10) {
                        throw new WrongType(e10, "arg0", -2, reverse5);
                    }
                    Object componentInfo = each6.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    reverse5 = each6.getCdr();
                }
                // Normal completion returns here, skipping the YailRuntimeError handler below.
                return;
            } catch (YailRuntimeError e11) {
                processException(e11);
            }
        } catch (Throwable th) {
            // Rethrows any other failure unchanged without declaring it.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable escapes as is; the
        // RuntimeException return type only lets callers write throw rethrow(th), and the method
        // never returns.
        throw (T) thrown;
    }
}
