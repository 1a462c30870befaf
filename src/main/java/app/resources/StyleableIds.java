/*
 * Holds fixed tables of int values: one int and a long series of int arrays, all public, static
 * and final. They are declared without initializers and filled in by one static block when the
 * class is first initialized. The class has no methods, so readers take the arrays straight from
 * the fields. In every array, any values below 0x7f000000 come before those beginning 0x7f03, and
 * many values recur across several arrays. Each blank final must be assigned exactly once in that
 * block, so a new field needs a matching assignment there or compilation fails.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed; every member is static and is reached through the
 * class name.
 */
public final class StyleableIds {
    /**
     * The value is assigned in the static block rather than in this declaration, so it is not a
     * compile-time constant. Other classes read it at run time instead of having 0 copied into
     * their own code. The first such read initializes this class, which builds every array below
     * as well.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Each array field points to one array object, created once and shared by every reader. Final
     * stops the field from being reassigned but not its elements from being written, so a change
     * made through one reader is seen by all the others.
     */
    public static final int[] styleableA;
    public static final int[] styleableB;
    public static final int[] styleableC;
    public static final int[] styleableD;
    public static final int[] styleableE;
    public static final int[] styleableF;
    public static final int[] styleableG;
    public static final int[] styleableH;
    public static final int[] styleableI;
    public static final int[] styleableJ;
    public static final int[] styleableK;
    public static final int[] styleableL;
    public static final int[] styleableM;
    public static final int[] styleableN;
    public static final int[] styleableO;
    public static final int[] styleableP;
    public static final int[] styleableQ;
    public static final int[] styleableR;
    public static final int[] styleableS;
    public static final int[] styleableT;
    public static final int[] styleableU;
    public static final int[] styleableV;
    public static final int[] styleableW;
    public static final int[] styleableX;
    public static final int[] styleableZ;
    public static final int[] styleableUpperA;
    public static final int[] styleableUpperB;
    public static final int[] styleableUpperC;
    public static final int[] styleableUpperD;
    public static final int[] styleableUpperE;
    public static final int[] styleableUpperF;
    public static final int[] styleableUpperG;
    public static final int[] styleableUpperH;
    public static final int[] styleableUpperI;
    public static final int[] styleableUpperJ;
    public static final int[] styleableUpperK;
    public static final int[] styleableUpperL;
    public static final int[] styleableUpperM;
    public static final int[] styleableUpperN;
    public static final int[] styleableUpperO;
    public static final int[] styleableUpperP;
    public static final int[] styleableUpperQ;
    public static final int[] styleableUpperR;
    public static final int[] styleableUpperS;
    public static final int[] styleableUpperT;
    public static final int[] styleableUpperU;
    public static final int[] styleableUpperV;
    public static final int[] styleableUpperW;
    public static final int[] styleableUpperX;
    public static final int[] styleableUpperY;
    public static final int[] styleableUpperZ;
    public static final int[] styleableA0;
    public static final int[] styleableB0;
    public static final int[] styleableC0;
    public static final int[] styleableD0;
    public static final int[] styleableE0;
    public static final int[] styleableF0;
    public static final int[] styleableG0;
    public static final int[] styleableH0;
    public static final int[] styleableI0;
    public static final int[] styleableJ0;
    public static final int[] styleableK0;
    public static final int[] styleableL0;
    public static final int[] styleableM0;
    public static final int[] styleableN0;
    public static final int[] styleableO0;
    public static final int[] styleableP0;
    public static final int[] styleableQ0;
    public static final int[] styleableR0;
    public static final int[] styleableS0;
    public static final int[] styleableT0;
    public static final int[] styleableU0;
    public static final int[] styleableV0;
    public static final int[] styleableW0;
    public static final int[] styleableX0;
    public static final int[] styleableY0;
    public static final int[] styleableZ0;
    public static final int[] styleableA0Upper;
    public static final int[] styleableB0Upper;
    public static final int[] styleableC0Upper;
    public static final int[] styleableD0Upper;

    static{
        // The assignments run top to bottom during class initialization. No array refers to
        // another field, so their order relative to each other does not change any value.
        DEFAULT_VALUE = 0x0;

        // 29 values at indexes 0 to 28, all beginning 0x7f03. A value is found only by its
        // position, so inserting one shifts every later index. For example, adding a value after
        // 0x7f030052 would move 0x7f030144 from index 3 to index 4.
        styleableA = new int[] {
            0x7f03004a, 0x7f030051, 0x7f030052, 0x7f030144,
            0x7f030145, 0x7f030146, 0x7f030147, 0x7f030148,
            0x7f030149, 0x7f030172, 0x7f03018a, 0x7f03018b,
            0x7f0301ab, 0x7f03021b, 0x7f030222, 0x7f030228,
            0x7f030229, 0x7f03022d, 0x7f030242, 0x7f030259,
            0x7f0302dd, 0x7f03035b, 0x7f030397, 0x7f03039e,
            0x7f03039f, 0x7f030416, 0x7f03041a, 0x7f03049d,
            0x7f0304aa
        };
        // A single element at index 0; the same value is the first element of styleableUpperJ,
        // styleableUpperV and styleableE0.
        styleableB = new int[] {
            0x10100b3
        };
        // A single element; the same value heads styleableW and also appears in styleableUpperF,
        // styleableUpperH and styleableW0.
        styleableC = new int[] {
            0x101013f
        };
        // Length zero but not null: a loop over it runs no iterations, and reading index 0 throws
        // ArrayIndexOutOfBoundsException.
        styleableD = new int[0];
        // Five of these six values also occur in styleableA, in the same relative order.
        // 0x7f0300f9 is the only value not found there, and it sits at index 2.
        styleableE = new int[] {
            0x7f03004a, 0x7f030051, 0x7f0300f9,
            0x7f03021b, 0x7f03041a, 0x7f0304aa
        };
        styleableF = new int[] {
            0x7f0301c4, 0x7f030249
        };
        // Eight values: one below 0x7f000000 at index 0, then seven beginning 0x7f03.
        styleableG = new int[] {
            0x10100f2, 0x7f030087, 0x7f030088,
            0x7f0302cf, 0x7f0302d0, 0x7f030356,
            0x7f0303e3, 0x7f0303e7
        };
        // Holds the same six values in the same order as styleableQ0, but as a separate array
        // object. Arrays.equals on the two returns true while == returns false, and writing into
        // one does not change the other.
        styleableH = new int[] {
            0x101011c, 0x1010194, 0x1010195, 0x1010196,
            0x101030c, 0x101030d
        };
        styleableI = new int[] {
            0x10100d0, 0x1010199
        };
        // 0x1010199 sits at index 0 here, at index 1 in styleableI, and is the only value of
        // styleableR0.
        styleableJ = new int[] {
            0x1010199, 0x1010449, 0x101044a, 0x101044b
        };
        styleableK = new int[] {
            0x10100d4, 0x101048f, 0x1010540, 0x7f0301ab,
            0x7f0301c5, 0x7f0302c3, 0x7f0302c4, 0x7f03040b
        };
        styleableL = new int[] {
            0x7f030404, 0x7f030405, 0x7f030408, 0x7f030409
        };
        // The three values are consecutive, so index i holds 0x7f0302bf + i; for example, index 2
        // holds 0x7f0302c1.
        styleableM = new int[] {
            0x7f0302bf, 0x7f0302c0, 0x7f0302c1
        };
        styleableN = new int[] {
            0x1010119, 0x7f0303fa, 0x7f03049b, 0x7f03049c
        };
        styleableO = new int[] {
            0x1010142, 0x7f030497, 0x7f030498, 0x7f030499
        };
        // All seven values are below 0x7f000000. Its first value, 0x1010034, also opens
        // styleableQ, styleableZ and styleableX0.
        styleableP = new int[] {
            0x1010034, 0x101016d, 0x101016e, 0x101016f,
            0x1010170, 0x1010392, 0x1010393
        };
        // 22 values. 0x7f030202, 0x7f03020b, 0x7f030448 and 0x7f03047f appear both here and in
        // styleableV0: at indexes 16, 17, 20 and 21 here, and at indexes 12 to 15 there.
        styleableQ = new int[] {
            0x1010034, 0x7f030044, 0x7f030045, 0x7f030046,
            0x7f030047, 0x7f030048, 0x7f030198, 0x7f030199,
            0x7f03019a, 0x7f03019b, 0x7f03019d, 0x7f03019e,
            0x7f03019f, 0x7f0301a0, 0x7f0301af, 0x7f0301e3,
            0x7f030202, 0x7f03020b, 0x7f030273, 0x7f0302c6,
            0x7f030448, 0x7f03047f
        };
        // 127 values at indexes 0 to 126. The two values below 0x7f000000 sit at indexes 0 and 1,
        // followed by 125 values beginning 0x7f03.
        styleableR = new int[] {
            0x1010057, 0x10100ae, 0x7f030004, 0x7f030005,
            0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009,
            0x7f03000a, 0x7f03000b, 0x7f03000c, 0x7f03000d,
            0x7f03000e, 0x7f03000f, 0x7f030010, 0x7f030012,
            0x7f030013, 0x7f030014, 0x7f030015, 0x7f030016,
            0x7f030017, 0x7f030018, 0x7f030019, 0x7f03001a,
            0x7f03001b, 0x7f03001c, 0x7f03001d, 0x7f03001e,
            0x7f03001f, 0x7f030020, 0x7f030021, 0x7f030022,
            0x7f030023, 0x7f030024, 0x7f030029, 0x7f03002d,
            0x7f03002e, 0x7f03002f, 0x7f030030, 0x7f030043,
            0x7f03006e, 0x7f030080, 0x7f030081, 0x7f030082,
            0x7f030083, 0x7f030084, 0x7f03008a, 0x7f03008b,
            0x7f0300b5, 0x7f0300bf, 0x7f030106, 0x7f030107,
            0x7f030108, 0x7f03010a, 0x7f03010b, 0x7f03010c,
            0x7f03010d, 0x7f03011e, 0x7f030120, 0x7f03012b,
            0x7f030154, 0x7f030187, 0x7f030188, 0x7f030189,
            0x7f03018d, 0x7f030192, 0x7f0301a4, 0x7f0301a5,
            0x7f0301a8, 0x7f0301a9, 0x7f0301aa, 0x7f030228,
            0x7f03023b, 0x7f0302c9, 0x7f0302ca, 0x7f0302cb,
            0x7f0302ce, 0x7f0302d3, 0x7f0302d4, 0x7f0302d5,
            0x7f0302d6, 0x7f0302d7, 0x7f0302d8, 0x7f0302d9,
            0x7f0302da, 0x7f0302db, 0x7f030376, 0x7f030377,
            0x7f030378, 0x7f030396, 0x7f030398, 0x7f0303a6,
            0x7f0303a8, 0x7f0303a9, 0x7f0303aa, 0x7f0303c8,
            0x7f0303ce, 0x7f0303cf, 0x7f0303d0, 0x7f0303f2,
            0x7f0303f3, 0x7f030422, 0x7f03045f, 0x7f030461,
            0x7f030462, 0x7f030463, 0x7f030465, 0x7f030466,
            0x7f030467, 0x7f030468, 0x7f030473, 0x7f030474,
            0x7f0304ad, 0x7f0304ae, 0x7f0304b1, 0x7f0304b2,
            0x7f0304e7, 0x7f0304f5, 0x7f0304f6, 0x7f0304f7,
            0x7f0304f9, 0x7f0304fa, 0x7f0304fb, 0x7f0304fc,
            0x7f0304fd, 0x7f0304fe, 0x7f0304ff
        };
        // 12 values. 0x7f030053 is at index 0 here and at index 3 in styleableU, and 0x7f03036f,
        // 0x7f030371 and 0x7f030372 occur in both arrays.
        styleableS = new int[] {
            0x7f030053, 0x7f0301ab, 0x7f0301d6, 0x7f0301d7,
            0x7f0301d8, 0x7f0301d9, 0x7f0301da, 0x7f030223,
            0x7f03035a, 0x7f03036f, 0x7f030371, 0x7f030372
        };
        styleableT = new int[] {
            0x1010140, 0x7f030253
        };
        // 22 values: three below 0x7f000000 at indexes 0 to 2, then 19 beginning 0x7f03.
        styleableU = new int[] {
            0x101011f, 0x1010120, 0x1010440, 0x7f030053,
            0x7f030061, 0x7f030062, 0x7f030063, 0x7f030064,
            0x7f030065, 0x7f030067, 0x7f030068, 0x7f030069,
            0x7f030213, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5,
            0x7f03036f, 0x7f030371, 0x7f030372, 0x7f030375,
            0x7f0303d6, 0x7f0303d9
        };
        styleableV = new int[] {
            0x7f030032
        };
        // 13 values, starting with the two below 0x7f000000: 0x101013f, which is also the sole
        // value of styleableC, and 0x1010140.
        styleableW = new int[] {
            0x101013f, 0x1010140, 0x7f03009d, 0x7f03009e,
            0x7f03009f, 0x7f0300a1, 0x7f0300a2, 0x7f0300a3,
            0x7f03014a, 0x7f03014b, 0x7f03014d, 0x7f03014e,
            0x7f030150
        };
        styleableX = new int[] {
            0x7f0304cd
        };
        // 42 values: seven below 0x7f000000 at indexes 0 to 6, then 35 beginning 0x7f03, ending at
        // index 41 with 0x7f030484.
        styleableZ = new int[] {
            0x1010034, 0x1010095, 0x1010098, 0x10100ab,
            0x101011f, 0x101014f, 0x10101e5, 0x7f0300b8,
            0x7f0300b9, 0x7f0300bd, 0x7f0300be, 0x7f0300d0,
            0x7f0300d1, 0x7f0300d2, 0x7f0300d4, 0x7f0300d5,
            0x7f0300d6, 0x7f0300d7, 0x7f0300d8, 0x7f0300d9,
            0x7f0300da, 0x7f0300df, 0x7f0300e0, 0x7f0300e1,
            0x7f0300e3, 0x7f0300f2, 0x7f0300f3, 0x7f0300f4,
            0x7f0300f5, 0x7f0300f6, 0x7f0300f7, 0x7f0300f8,
            0x7f0301b9, 0x7f030221, 0x7f03022e, 0x7f030232,
            0x7f0303b6, 0x7f0303d6, 0x7f0303d9, 0x7f0303e0,
            0x7f030475, 0x7f030484
        };
        styleableUpperA = new int[] {
            0x7f0300b7, 0x7f0300db, 0x7f0300dc, 0x7f0300dd,
            0x7f0303d1, 0x7f0303e8, 0x7f0303e9
        };
        // 23 values, all beginning 0x7f03; 0x7f03049d also occurs in styleableA and styleableY0.
        styleableUpperB = new int[] {
            0x7f0300fd, 0x7f0300fe, 0x7f0300ff, 0x7f030152,
            0x7f0301c7, 0x7f0301c8, 0x7f0301c9, 0x7f0301ca,
            0x7f0301cb, 0x7f0301cc, 0x7f0301cd, 0x7f0301ce,
            0x7f0301d5, 0x7f03020d, 0x7f030318, 0x7f0303c1,
            0x7f0303c3, 0x7f03040c, 0x7f03049d, 0x7f03049f,
            0x7f0304a0, 0x7f0304a7, 0x7f0304ac
        };
        styleableUpperC = new int[] {
            0x7f030281, 0x7f030282
        };
        styleableUpperD = new int[] {
            0x10101a5, 0x101031f, 0x1010647, 0x7f030033,
            0x7f03026f
        };
        styleableUpperE = new int[] {
            0x1010107, 0x7f030085, 0x7f03008c, 0x7f03008d
        };
        // 115 values: 25 below 0x7f000000, then 90 beginning 0x7f03. The run from 0x7f0301ee to
        // 0x7f030200 matches the one in styleableUpperH, with 0x7f0301fb absent in both.
        styleableUpperF = new int[] {
            0x10100c4, 0x10100d5, 0x10100d6, 0x10100d7,
            0x10100d8, 0x10100d9, 0x10100dc, 0x10100f4,
            0x10100f5, 0x10100f6, 0x10100f7, 0x10100f8,
            0x10100f9, 0x10100fa, 0x101011f, 0x1010120,
            0x101013f, 0x1010140, 0x10103b3, 0x10103b4,
            0x10103b5, 0x10103b6, 0x1010440, 0x101053b,
            0x101053c, 0x7f03005c, 0x7f03005d, 0x7f03005e,
            0x7f0300b0, 0x7f0300e7, 0x7f0300e8, 0x7f0300e9,
            0x7f0300ea, 0x7f0300eb, 0x7f03013c, 0x7f03013f,
            0x7f030140, 0x7f0301ee, 0x7f0301ef, 0x7f0301f0,
            0x7f0301f1, 0x7f0301f2, 0x7f0301f3, 0x7f0301f4,
            0x7f0301f5, 0x7f0301f6, 0x7f0301f7, 0x7f0301f8,
            0x7f0301f9, 0x7f0301fa, 0x7f0301fc, 0x7f0301fd,
            0x7f0301fe, 0x7f0301ff, 0x7f030200, 0x7f030216,
            0x7f03027b, 0x7f030283, 0x7f030284, 0x7f030285,
            0x7f030286, 0x7f030287, 0x7f030288, 0x7f030289,
            0x7f03028a, 0x7f03028b, 0x7f03028c, 0x7f03028d,
            0x7f03028e, 0x7f03028f, 0x7f030290, 0x7f030291,
            0x7f030292, 0x7f030293, 0x7f030294, 0x7f030295,
            0x7f030296, 0x7f030297, 0x7f030298, 0x7f030299,
            0x7f03029a, 0x7f03029b, 0x7f03029c, 0x7f03029d,
            0x7f03029e, 0x7f03029f, 0x7f0302a0, 0x7f0302a1,
            0x7f0302a2, 0x7f0302a3, 0x7f0302a4, 0x7f0302a5,
            0x7f0302a6, 0x7f0302a7, 0x7f0302a8, 0x7f0302a9,
            0x7f0302aa, 0x7f0302ab, 0x7f0302ac, 0x7f0302ad,
            0x7f0302ae, 0x7f0302af, 0x7f0302b0, 0x7f0302b2,
            0x7f0302b3, 0x7f0302b4, 0x7f0302b5, 0x7f0302b6,
            0x7f0302b7, 0x7f0302b8, 0x7f0302b9, 0x7f0302ba,
            0x7f0302bd, 0x7f0302be, 0x7f0302c2
        };
        styleableUpperG = new int[] {
            0x7f030142, 0x7f03038e
        };
        // 122 values: 29 below 0x7f000000, then 93 beginning 0x7f03. Unlike styleableUpperF, it
        // goes from 0x7f030294 straight to 0x7f030296 and from 0x7f0302ab straight to 0x7f0302ad.
        styleableUpperH = new int[] {
            0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4,
            0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9,
            0x10100fa, 0x101011f, 0x1010120, 0x101013f,
            0x1010140, 0x10101b5, 0x10101b6, 0x101031f,
            0x1010320, 0x1010321, 0x1010322, 0x1010323,
            0x1010324, 0x1010325, 0x1010326, 0x1010327,
            0x1010328, 0x10103b5, 0x10103b6, 0x10103fa,
            0x1010440, 0x7f030037, 0x7f030038, 0x7f03005c,
            0x7f03005d, 0x7f03005e, 0x7f0300b0, 0x7f03013b,
            0x7f03013f, 0x7f030140, 0x7f030185, 0x7f030197,
            0x7f0301ee, 0x7f0301ef, 0x7f0301f0, 0x7f0301f1,
            0x7f0301f2, 0x7f0301f3, 0x7f0301f4, 0x7f0301f5,
            0x7f0301f6, 0x7f0301f7, 0x7f0301f8, 0x7f0301f9,
            0x7f0301fa, 0x7f0301fc, 0x7f0301fd, 0x7f0301fe,
            0x7f0301ff, 0x7f030200, 0x7f030216, 0x7f030283,
            0x7f030284, 0x7f030285, 0x7f030286, 0x7f030287,
            0x7f030288, 0x7f030289, 0x7f03028a, 0x7f03028b,
            0x7f03028c, 0x7f03028d, 0x7f03028e, 0x7f03028f,
            0x7f030290, 0x7f030291, 0x7f030292, 0x7f030293,
            0x7f030294, 0x7f030296, 0x7f030297, 0x7f030298,
            0x7f030299, 0x7f03029a, 0x7f03029b, 0x7f03029c,
            0x7f03029d, 0x7f03029e, 0x7f03029f, 0x7f0302a0,
            0x7f0302a1, 0x7f0302a2, 0x7f0302a3, 0x7f0302a4,
            0x7f0302a5, 0x7f0302a6, 0x7f0302a7, 0x7f0302a8,
            0x7f0302a9, 0x7f0302aa, 0x7f0302ab, 0x7f0302ad,
            0x7f0302ae, 0x7f0302af, 0x7f0302b0, 0x7f0302b2,
            0x7f0302b3, 0x7f0302b4, 0x7f0302b5, 0x7f0302b6,
            0x7f0302b7, 0x7f0302b8, 0x7f0302b9, 0x7f0302ba,
            0x7f0302bd, 0x7f0302c2, 0x7f030350, 0x7f030351,
            0x7f030380, 0x7f03038a, 0x7f03038f, 0x7f0303a2,
            0x7f0304c4, 0x7f0304c6
        };
        styleableUpperI = new int[] {
            0x7f03026e, 0x7f03040a
        };
        // Seven values: 0x10100b3 at index 0, shared with styleableB, then six beginning 0x7f03.
        styleableUpperJ = new int[] {
            0x10100b3, 0x7f03027e, 0x7f03027f, 0x7f030280,
            0x7f0302b1, 0x7f0302bb, 0x7f0302bc
        };
        styleableUpperK = new int[] {
            0x7f030176, 0x7f0304b0, 0x7f030500
        };
        styleableUpperL = new int[] {
            0x7f03003f, 0x7f030040, 0x7f03005b, 0x7f030105,
            0x7f03019c, 0x7f030212, 0x7f0303f1, 0x7f03048b
        };
        // 17 values. 0x7f0303d6 and 0x7f0303d9 also occur in styleableZ, styleableU,
        // styleableUpperZ, styleableA0, styleableE0 and styleableW0.
        styleableUpperM = new int[] {
            0x101000e, 0x7f030053, 0x7f030054, 0x7f03006d,
            0x7f0301ab, 0x7f0301b9, 0x7f0301db, 0x7f0301dc,
            0x7f030221, 0x7f03022c, 0x7f030317, 0x7f03039d,
            0x7f0303b6, 0x7f0303d6, 0x7f0303d9, 0x7f0303e0,
            0x7f0304de
        };
        styleableUpperN = new int[] {
            0x7f03005f
        };
        styleableUpperO = new int[] {
            0x7f030264, 0x7f0302c7
        };
        // Seven consecutive values, so index i holds 0x7f030203 + i; index 6, the last, holds
        // 0x7f030209.
        styleableUpperP = new int[] {
            0x7f030203, 0x7f030204, 0x7f030205, 0x7f030206,
            0x7f030207, 0x7f030208, 0x7f030209
        };
        styleableUpperQ = new int[] {
            0x1010532, 0x1010533, 0x101053f, 0x101056f,
            0x1010570, 0x7f030201, 0x7f03020a, 0x7f03020b,
            0x7f03020c, 0x7f0304cc
        };
        styleableUpperR = new int[] {
            0x1010109, 0x1010200, 0x7f03020e
        };
        // All 12 values are below 0x7f000000.
        styleableUpperS = new int[] {
            0x101019d, 0x101019e, 0x10101a1, 0x10101a2,
            0x10101a3, 0x10101a4, 0x1010201, 0x101020b,
            0x1010510, 0x1010511, 0x1010512, 0x1010513
        };
        styleableUpperT = new int[] {
            0x10101a5, 0x1010514
        };
        styleableUpperU = new int[] {
            0x10100af, 0x10100c4, 0x1010126, 0x1010127,
            0x1010128, 0x7f03018b, 0x7f030190, 0x7f03031d,
            0x7f0303df
        };
        styleableUpperV = new int[] {
            0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
        };
        styleableUpperW = new int[] {
            0x10102ac, 0x10102ad
        };
        styleableUpperX = new int[] {
            0x7f0300e4, 0x7f030239, 0x7f03023a
        };
        // 24 values, all beginning 0x7f03, running from 0x7f030036 at index 0 to 0x7f030504 at
        // index 23.
        styleableUpperY = new int[] {
            0x7f030036, 0x7f030092, 0x7f030094, 0x7f030095,
            0x7f030096, 0x7f030097, 0x7f030098, 0x7f03009a,
            0x7f030275, 0x7f030276, 0x7f030277, 0x7f030278,
            0x7f0302dc, 0x7f0302e1, 0x7f0304cf, 0x7f0304d0,
            0x7f0304d1, 0x7f0304d2, 0x7f0304d3, 0x7f0304d4,
            0x7f0304d5, 0x7f0304d6, 0x7f0304e0, 0x7f030504
        };
        // 21 values. It ends with 0x7f0303b6, 0x7f0303d6, 0x7f0303d9, 0x7f03040d and 0x7f03040e.
        // styleableA0 ends with the same values, except that it has 0x7f030406 between 0x7f0303d9
        // and 0x7f03040d.
        styleableUpperZ = new int[] {
            0x10100d4, 0x10101b7, 0x10101b8, 0x10101b9,
            0x10101ba, 0x10101e5, 0x7f030053, 0x7f030054,
            0x7f03015b, 0x7f0301ab, 0x7f03022d, 0x7f03022f,
            0x7f030230, 0x7f030231, 0x7f030233, 0x7f030234,
            0x7f0303b6, 0x7f0303d6, 0x7f0303d9, 0x7f03040d,
            0x7f03040e
        };
        styleableA0 = new int[] {
            0x10101e5, 0x7f0300a0, 0x7f0300b8, 0x7f0300ba,
            0x7f0300bb, 0x7f0300bc, 0x7f0300bd, 0x7f0303b6,
            0x7f0303d6, 0x7f0303d9, 0x7f030406, 0x7f03040d,
            0x7f03040e
        };
        // Six values, all below 0x7f000000. The first five also occur in styleableC0, which does
        // not contain 0x10101e0.
        styleableB0 = new int[] {
            0x101000e, 0x10100d0, 0x1010194, 0x10101de,
            0x10101df, 0x10101e0
        };
        // 23 values: 13 below 0x7f000000, then 10 beginning 0x7f03.
        styleableC0 = new int[] {
            0x1010002, 0x101000e, 0x10100d0, 0x1010106,
            0x1010194, 0x10101de, 0x10101df, 0x10101e1,
            0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5,
            0x101026f, 0x7f030011, 0x7f030025, 0x7f030027,
            0x7f030034, 0x7f030143, 0x7f030233, 0x7f030234,
            0x7f030364, 0x7f0303dd, 0x7f0304b4
        };
        // Nine values: seven below 0x7f000000 at indexes 0 to 6, then 0x7f03039c and 0x7f03040f.
        styleableD0 = new int[] {
            0x10100ae, 0x101012c, 0x101012d, 0x101012e,
            0x101012f, 0x1010130, 0x1010131, 0x7f03039c,
            0x7f03040f
        };
        // 35 values: four below 0x7f000000 at indexes 0 to 3, then 31 beginning 0x7f03.
        styleableE0 = new int[] {
            0x10100b3, 0x10100d4, 0x10100dd, 0x101011f,
            0x7f030070, 0x7f03018e, 0x7f03018f, 0x7f0301a2,
            0x7f0301ab, 0x7f03021a, 0x7f030250, 0x7f030252,
            0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257,
            0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f,
            0x7f030260, 0x7f030261, 0x7f030262, 0x7f030263,
            0x7f030267, 0x7f03026a, 0x7f03026b, 0x7f03031e,
            0x7f0303d6, 0x7f0303d9, 0x7f030410, 0x7f030411,
            0x7f030412, 0x7f030413, 0x7f0304b5
        };
        styleableF0 = new int[] {
            0x1010176, 0x10102c9, 0x7f03036c
        };
        styleableG0 = new int[] {
            0x7f030403
        };
        styleableH0 = new int[] {
            0x7f03036e, 0x7f030374
        };
        // 12 values: three below 0x7f000000, then a consecutive run from 0x7f0301dd to 0x7f0301e1
        // at indexes 3 to 7.
        styleableI0 = new int[] {
            0x10100c4, 0x10100eb, 0x10100f1, 0x7f0301dd,
            0x7f0301de, 0x7f0301df, 0x7f0301e0, 0x7f0301e1,
            0x7f03027d, 0x7f0303b5, 0x7f0303f0, 0x7f0303fb
        };
        styleableJ0 = new int[] {
            0x7f03024b
        };
        styleableK0 = new int[] {
            0x7f030066
        };
        // 17 values: four below 0x7f000000, then 13 beginning 0x7f03.
        styleableL0 = new int[] {
            0x10100da, 0x101011f, 0x1010220, 0x1010264,
            0x7f0300f2, 0x7f03013a, 0x7f030181, 0x7f030214,
            0x7f030235, 0x7f03027a, 0x7f0303a3, 0x7f0303a4,
            0x7f0303c5, 0x7f0303c6, 0x7f030414, 0x7f03041e,
            0x7f0304ed
        };
        styleableM0 = new int[] {
            0x7f030089, 0x7f030124, 0x7f0303c0
        };
        styleableN0 = new int[] {
            0x7f0303ec, 0x7f0303ed, 0x7f0303ee
        };
        // Eight values; 0x7f030053 and 0x7f030054 sit next to each other here, as they do in
        // styleableUpperM, styleableUpperZ and styleableA0Upper.
        styleableO0 = new int[] {
            0x101011f, 0x7f030026, 0x7f030039, 0x7f030050,
            0x7f030053, 0x7f030054, 0x7f0301ab, 0x7f030313
        };
        styleableP0 = new int[] {
            0x10100b2, 0x1010176, 0x101017b, 0x1010262,
            0x7f030397
        };
        // Equal in content and order to styleableH, but a distinct array object.
        styleableQ0 = new int[] {
            0x101011c, 0x1010194, 0x1010195, 0x1010196,
            0x101030c, 0x101030d
        };
        // A single element, 0x1010199, at index 0.
        styleableR0 = new int[] {
            0x1010199
        };
        // 14 values: three below 0x7f000000, then 11 beginning 0x7f03.
        styleableS0 = new int[] {
            0x1010124, 0x1010125, 0x1010142, 0x7f0303e2,
            0x7f0303f4, 0x7f030420, 0x7f030421, 0x7f030423,
            0x7f030491, 0x7f030492, 0x7f030493, 0x7f0304b9,
            0x7f0304c0, 0x7f0304c1
        };
        styleableT0 = new int[] {
            0x1010002, 0x10100f2, 0x101014f
        };
        // 26 values. Indexes 0 to 21 hold 0x7f030424 to 0x7f030439 in steps of one, so index i
        // holds 0x7f030424 + i in that span. After that the run skips 0x7f03043a and 0x7f03043c,
        // so index 22 holds 0x7f03043b rather than 0x7f03043a.
        styleableU0 = new int[] {
            0x7f030424, 0x7f030425, 0x7f030426, 0x7f030427,
            0x7f030428, 0x7f030429, 0x7f03042a, 0x7f03042b,
            0x7f03042c, 0x7f03042d, 0x7f03042e, 0x7f03042f,
            0x7f030430, 0x7f030431, 0x7f030432, 0x7f030433,
            0x7f030434, 0x7f030435, 0x7f030436, 0x7f030437,
            0x7f030438, 0x7f030439, 0x7f03043b, 0x7f03043d,
            0x7f03043e, 0x7f03043f
        };
        // 16 values: 12 below 0x7f000000 at indexes 0 to 11, then the four values also found in
        // styleableQ.
        styleableV0 = new int[] {
            0x1010095, 0x1010096, 0x1010097, 0x1010098,
            0x101009a, 0x101009b, 0x1010161, 0x1010162,
            0x1010163, 0x1010164, 0x10103ac, 0x1010585,
            0x7f030202, 0x7f03020b, 0x7f030448, 0x7f03047f
        };
        // 67 values: seven below 0x7f000000 at indexes 0 to 6, then 60 beginning 0x7f03.
        styleableW0 = new int[] {
            0x101000e, 0x101009a, 0x101011f, 0x101013f,
            0x1010150, 0x1010157, 0x101015a, 0x7f030074,
            0x7f030075, 0x7f030076, 0x7f030077, 0x7f030078,
            0x7f030079, 0x7f03007a, 0x7f03007b, 0x7f03007c,
            0x7f03007d, 0x7f03007e, 0x7f030163, 0x7f030164,
            0x7f030165, 0x7f030166, 0x7f030167, 0x7f030168,
            0x7f0301b1, 0x7f0301b2, 0x7f0301b3, 0x7f0301b4,
            0x7f0301b5, 0x7f0301b6, 0x7f0301bc, 0x7f0301bd,
            0x7f0301be, 0x7f0301bf, 0x7f0301c0, 0x7f0301c1,
            0x7f0301c2, 0x7f0301c6, 0x7f03021c, 0x7f03021d,
            0x7f03021e, 0x7f03021f, 0x7f030224, 0x7f030225,
            0x7f030226, 0x7f030227, 0x7f03037b, 0x7f03037c,
            0x7f03037d, 0x7f03037e, 0x7f03037f, 0x7f03038b,
            0x7f03038c, 0x7f03038d, 0x7f030399, 0x7f03039a,
            0x7f03039b, 0x7f0303d6, 0x7f0303d9, 0x7f0303fe,
            0x7f0303ff, 0x7f030400, 0x7f030401, 0x7f030402,
            0x7f03041b, 0x7f03041c, 0x7f03041d
        };
        // Three values: 0x1010034 at index 0, then 0x7f0301b7 and 0x7f0301b8.
        styleableX0 = new int[] {
            0x1010034, 0x7f0301b7, 0x7f0301b8
        };
        // 30 values. Indexes 5 to 10 hold the run 0x7f030144 to 0x7f030149, which styleableA holds
        // at indexes 3 to 8.
        styleableY0 = new int[] {
            0x10100af, 0x1010140, 0x7f030086, 0x7f0300fa,
            0x7f0300fb, 0x7f030144, 0x7f030145, 0x7f030146,
            0x7f030147, 0x7f030148, 0x7f030149, 0x7f0302dd,
            0x7f0302df, 0x7f030314, 0x7f03031e, 0x7f030358,
            0x7f030359, 0x7f030397, 0x7f030416, 0x7f030418,
            0x7f030419, 0x7f03049d, 0x7f0304a1, 0x7f0304a2,
            0x7f0304a3, 0x7f0304a4, 0x7f0304a5, 0x7f0304a6,
            0x7f0304a8, 0x7f0304a9
        };
        // Five values: two below 0x7f000000, then three beginning 0x7f03.
        styleableZ0 = new int[] {
            0x1010000, 0x10100da, 0x7f030370, 0x7f030373,
            0x7f030489
        };
        // Three values: 0x10100d4 at index 0, then the pair 0x7f030053 and 0x7f030054.
        styleableA0Upper = new int[] {
            0x10100d4, 0x7f030053, 0x7f030054
        };
        // Three values, all below 0x7f000000.
        styleableB0Upper = new int[] {
            0x10100d0, 0x10100f2, 0x10100f3
        };
        // Four values, all beginning 0x7f03.
        styleableC0Upper = new int[] {
            0x7f03003b, 0x7f0301bb, 0x7f03020f, 0x7f030210
        };
        // 11 values in two consecutive runs: 0x7f03008e to 0x7f030091 at indexes 0 to 3, then
        // 0x7f0302e6 onward. So index i from 4 holds 0x7f0302e6 + (i − 4); for example, index 10
        // holds 0x7f0302ec.
        styleableD0Upper = new int[] {
            0x7f03008e, 0x7f03008f, 0x7f030090, 0x7f030091,
            0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9,
            0x7f0302ea, 0x7f0302eb, 0x7f0302ec
        };
    }
}
