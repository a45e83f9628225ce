/*
 * Provides one-argument Kotlin functions that accept a String and return Unit without reading it;
 * their only work is a null check on the argument. The hundred prebuilt INSTANCE_ fields differ
 * only in index. Branches 0 to 99 run the same code, so which instance a caller holds does not
 * change the result.
 */
package unnamed;

/**
 * Uses the raw Function1 type, so invoke takes and returns Object; a call that does not throw
 * always returns Unit, never the input.
 */
public final class StringNoOpLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Only 0 to 99 have a branch; any other value makes every call to invoke
     * throw.
     */
    public final int index;
/**
 * Built once when the class is initialised and shared by all callers; each field's index equals
 * its suffix, so INSTANCE_7 runs case 7.
 */
public static final StringNoOpLambda INSTANCE_0 = new StringNoOpLambda(0);
public static final StringNoOpLambda INSTANCE_1 = new StringNoOpLambda(1);
public static final StringNoOpLambda INSTANCE_2 = new StringNoOpLambda(2);
public static final StringNoOpLambda INSTANCE_3 = new StringNoOpLambda(3);
public static final StringNoOpLambda INSTANCE_4 = new StringNoOpLambda(4);
public static final StringNoOpLambda INSTANCE_5 = new StringNoOpLambda(5);
public static final StringNoOpLambda INSTANCE_6 = new StringNoOpLambda(6);
public static final StringNoOpLambda INSTANCE_7 = new StringNoOpLambda(7);
public static final StringNoOpLambda INSTANCE_8 = new StringNoOpLambda(8);
public static final StringNoOpLambda INSTANCE_9 = new StringNoOpLambda(9);
public static final StringNoOpLambda INSTANCE_10 = new StringNoOpLambda(10);
public static final StringNoOpLambda INSTANCE_11 = new StringNoOpLambda(11);
public static final StringNoOpLambda INSTANCE_12 = new StringNoOpLambda(12);
public static final StringNoOpLambda INSTANCE_13 = new StringNoOpLambda(13);
public static final StringNoOpLambda INSTANCE_14 = new StringNoOpLambda(14);
public static final StringNoOpLambda INSTANCE_15 = new StringNoOpLambda(15);
public static final StringNoOpLambda INSTANCE_16 = new StringNoOpLambda(16);
public static final StringNoOpLambda INSTANCE_17 = new StringNoOpLambda(17);
public static final StringNoOpLambda INSTANCE_18 = new StringNoOpLambda(18);
public static final StringNoOpLambda INSTANCE_19 = new StringNoOpLambda(19);
public static final StringNoOpLambda INSTANCE_20 = new StringNoOpLambda(20);
public static final StringNoOpLambda INSTANCE_21 = new StringNoOpLambda(21);
public static final StringNoOpLambda INSTANCE_22 = new StringNoOpLambda(22);
public static final StringNoOpLambda INSTANCE_23 = new StringNoOpLambda(23);
public static final StringNoOpLambda INSTANCE_24 = new StringNoOpLambda(24);
public static final StringNoOpLambda INSTANCE_25 = new StringNoOpLambda(25);
public static final StringNoOpLambda INSTANCE_26 = new StringNoOpLambda(26);
public static final StringNoOpLambda INSTANCE_27 = new StringNoOpLambda(27);
public static final StringNoOpLambda INSTANCE_28 = new StringNoOpLambda(28);
public static final StringNoOpLambda INSTANCE_29 = new StringNoOpLambda(29);
public static final StringNoOpLambda INSTANCE_30 = new StringNoOpLambda(30);
public static final StringNoOpLambda INSTANCE_31 = new StringNoOpLambda(31);
public static final StringNoOpLambda INSTANCE_32 = new StringNoOpLambda(32);
public static final StringNoOpLambda INSTANCE_33 = new StringNoOpLambda(33);
public static final StringNoOpLambda INSTANCE_34 = new StringNoOpLambda(34);
public static final StringNoOpLambda INSTANCE_35 = new StringNoOpLambda(35);
public static final StringNoOpLambda INSTANCE_36 = new StringNoOpLambda(36);
public static final StringNoOpLambda INSTANCE_37 = new StringNoOpLambda(37);
public static final StringNoOpLambda INSTANCE_38 = new StringNoOpLambda(38);
public static final StringNoOpLambda INSTANCE_39 = new StringNoOpLambda(39);
public static final StringNoOpLambda INSTANCE_40 = new StringNoOpLambda(40);
public static final StringNoOpLambda INSTANCE_41 = new StringNoOpLambda(41);
public static final StringNoOpLambda INSTANCE_42 = new StringNoOpLambda(42);
public static final StringNoOpLambda INSTANCE_43 = new StringNoOpLambda(43);
public static final StringNoOpLambda INSTANCE_44 = new StringNoOpLambda(44);
public static final StringNoOpLambda INSTANCE_45 = new StringNoOpLambda(45);
public static final StringNoOpLambda INSTANCE_46 = new StringNoOpLambda(46);
public static final StringNoOpLambda INSTANCE_47 = new StringNoOpLambda(47);
public static final StringNoOpLambda INSTANCE_48 = new StringNoOpLambda(48);
public static final StringNoOpLambda INSTANCE_49 = new StringNoOpLambda(49);
public static final StringNoOpLambda INSTANCE_50 = new StringNoOpLambda(50);
public static final StringNoOpLambda INSTANCE_51 = new StringNoOpLambda(51);
public static final StringNoOpLambda INSTANCE_52 = new StringNoOpLambda(52);
public static final StringNoOpLambda INSTANCE_53 = new StringNoOpLambda(53);
public static final StringNoOpLambda INSTANCE_54 = new StringNoOpLambda(54);
public static final StringNoOpLambda INSTANCE_55 = new StringNoOpLambda(55);
public static final StringNoOpLambda INSTANCE_56 = new StringNoOpLambda(56);
public static final StringNoOpLambda INSTANCE_57 = new StringNoOpLambda(57);
public static final StringNoOpLambda INSTANCE_58 = new StringNoOpLambda(58);
public static final StringNoOpLambda INSTANCE_59 = new StringNoOpLambda(59);
public static final StringNoOpLambda INSTANCE_60 = new StringNoOpLambda(60);
public static final StringNoOpLambda INSTANCE_61 = new StringNoOpLambda(61);
public static final StringNoOpLambda INSTANCE_62 = new StringNoOpLambda(62);
public static final StringNoOpLambda INSTANCE_63 = new StringNoOpLambda(63);
public static final StringNoOpLambda INSTANCE_64 = new StringNoOpLambda(64);
public static final StringNoOpLambda INSTANCE_65 = new StringNoOpLambda(65);
public static final StringNoOpLambda INSTANCE_66 = new StringNoOpLambda(66);
public static final StringNoOpLambda INSTANCE_67 = new StringNoOpLambda(67);
public static final StringNoOpLambda INSTANCE_68 = new StringNoOpLambda(68);
public static final StringNoOpLambda INSTANCE_69 = new StringNoOpLambda(69);
public static final StringNoOpLambda INSTANCE_70 = new StringNoOpLambda(70);
public static final StringNoOpLambda INSTANCE_71 = new StringNoOpLambda(71);
public static final StringNoOpLambda INSTANCE_72 = new StringNoOpLambda(72);
public static final StringNoOpLambda INSTANCE_73 = new StringNoOpLambda(73);
public static final StringNoOpLambda INSTANCE_74 = new StringNoOpLambda(74);
public static final StringNoOpLambda INSTANCE_75 = new StringNoOpLambda(75);
public static final StringNoOpLambda INSTANCE_76 = new StringNoOpLambda(76);
public static final StringNoOpLambda INSTANCE_77 = new StringNoOpLambda(77);
public static final StringNoOpLambda INSTANCE_78 = new StringNoOpLambda(78);
public static final StringNoOpLambda INSTANCE_79 = new StringNoOpLambda(79);
public static final StringNoOpLambda INSTANCE_80 = new StringNoOpLambda(80);
public static final StringNoOpLambda INSTANCE_81 = new StringNoOpLambda(81);
public static final StringNoOpLambda INSTANCE_82 = new StringNoOpLambda(82);
public static final StringNoOpLambda INSTANCE_83 = new StringNoOpLambda(83);
public static final StringNoOpLambda INSTANCE_84 = new StringNoOpLambda(84);
public static final StringNoOpLambda INSTANCE_85 = new StringNoOpLambda(85);
public static final StringNoOpLambda INSTANCE_86 = new StringNoOpLambda(86);
public static final StringNoOpLambda INSTANCE_87 = new StringNoOpLambda(87);
public static final StringNoOpLambda INSTANCE_88 = new StringNoOpLambda(88);
public static final StringNoOpLambda INSTANCE_89 = new StringNoOpLambda(89);
public static final StringNoOpLambda INSTANCE_90 = new StringNoOpLambda(90);
public static final StringNoOpLambda INSTANCE_91 = new StringNoOpLambda(91);
public static final StringNoOpLambda INSTANCE_92 = new StringNoOpLambda(92);
public static final StringNoOpLambda INSTANCE_93 = new StringNoOpLambda(93);
public static final StringNoOpLambda INSTANCE_94 = new StringNoOpLambda(94);
public static final StringNoOpLambda INSTANCE_95 = new StringNoOpLambda(95);
public static final StringNoOpLambda INSTANCE_96 = new StringNoOpLambda(96);
public static final StringNoOpLambda INSTANCE_97 = new StringNoOpLambda(97);
public static final StringNoOpLambda INSTANCE_98 = new StringNoOpLambda(98);
/**
 * Last prebuilt instance; an instance made with index 100 would fall to the default branch and
 * throw on every call.
 */
public static final StringNoOpLambda INSTANCE_99 = new StringNoOpLambda(99);

    /**
     * Public, so any int is accepted here. An index outside 0 to 99 is not rejected until invoke runs.
     */
    public StringNoOpLambda(int i) {
        // Arity 1 tells the Kotlin Lambda base class this function takes one argument, matching
        // Function1.
        super(1);
        index = i;
    }

    @Override
    public final Object invoke(Object it) {
            // Read once before the switch so every branch returns the same Unit.INSTANCE object.
            var unit = kotlin.Unit.INSTANCE;
            // The index picks a branch but not a result: in each of cases 0 to 99, a String gives
            // Unit, null throws, and any other type fails the cast.
            switch (index) {
                case 0 : 
                    // The cast comes before the null test; null passes the cast and enters this
                    // block, while a non-null argument such as an Integer fails with
                    // ClassCastException before any comparison.
                    if ((String) it == null) {
                        // Passes the parameter name "it" before the throw below.
                        w0.x.c.i.f("it");
                        // throw null raises a NullPointerException, so even if the call above
                        // returns, a null argument ends invoke with an exception instead of Unit.
                        throw null;
                    }
                  // Reached for any non-null String; its characters are never read, so "abc" and a
                  // long text give the same Unit.
                  return unit;
                // Same null check and Unit result as case 0; cases 1 to 99 repeat it line for
                // line, so editing one branch leaves the rest unchanged.
                case 1 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 2 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 3 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 4 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 5 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 6 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 7 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 8 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 9 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                // INSTANCE_10 and any new StringNoOpLambda(10) land here; they are separate
                // objects but behave alike.
                case 10 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 11 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 12 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 13 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 14 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 15 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 16 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 17 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 18 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 19 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 20 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 21 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 22 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 23 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 24 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 25 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 26 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 27 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 28 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 29 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 30 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 31 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 32 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 33 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 34 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 35 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 36 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 37 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 38 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 39 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 40 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 41 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 42 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 43 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 44 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 45 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 46 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 47 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 48 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 49 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                // Like every branch from 0 to 99, this one keeps no state, so one shared instance
                // can serve many callers at once.
                case 50 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 51 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 52 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 53 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 54 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 55 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 56 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 57 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 58 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 59 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 60 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 61 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 62 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 63 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 64 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 65 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 66 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 67 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 68 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 69 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 70 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 71 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 72 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 73 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 74 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 75 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 76 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 77 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 78 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 79 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 80 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 81 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 82 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 83 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 84 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 85 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 86 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 87 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 88 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 89 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 90 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 91 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 92 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 93 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 94 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 95 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 96 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 97 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                case 98 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                // Highest index with a branch; it follows the same null check as case 0.
                case 99 : 
                    if ((String) it == null) {
                        w0.x.c.i.f("it");
                        throw null;
                    }
                  return unit;
                // Only an index outside 0 to 99 gets here, for example new StringNoOpLambda(-1);
                // the argument is never examined, so even a valid String throws a
                // NullPointerException.
                default : 
                    throw null;
            }
        }
}
