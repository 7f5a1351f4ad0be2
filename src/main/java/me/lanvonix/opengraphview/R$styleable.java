/*
 * Groups integer identifiers into named int arrays, one per styled component, plus ten index
 * constants that pick positions inside the OpenGraphView array. The arrays are declared without
 * values and filled in the static initializer when the class is first initialized, while the index
 * constants are fixed literals. A caller holding OpenGraphView pairs it with an OpenGraphView_*
 * index to read one entry, so the array order and the index values must stay aligned.
 */
package me.lanvonix.opengraphview;

/**
 * Has only static members, so it works purely as a namespace; the array references cannot be
 * reassigned after initialization, but their elements can still be written by any code that
 * reaches them.
 */
public final class R$styleable {
    /**
     * Each array is left unassigned here and gets its one value in the static block, which Java
     * runs on first use of the class, before callers read the field.
     */
    public static final int[] ActionBar;
    public static final int[] ActionBarLayout;
    public static final int[] ActionMenuItemView;
    public static final int[] ActionMenuView;
    public static final int[] ActionMode;
    public static final int[] ActivityChooserView;
    public static final int[] AlertDialog;
    public static final int[] AnimatedStateListDrawableCompat;
    public static final int[] AnimatedStateListDrawableItem;
    public static final int[] AnimatedStateListDrawableTransition;
    public static final int[] AppCompatImageView;
    public static final int[] AppCompatSeekBar;
    public static final int[] AppCompatTextHelper;
    public static final int[] AppCompatTextView;
    public static final int[] AppCompatTheme;
    public static final int[] ButtonBarLayout;
    public static final int[] ColorStateListItem;
    public static final int[] CompoundButton;
    public static final int[] CoordinatorLayout;
    public static final int[] CoordinatorLayout_Layout;
    public static final int[] DrawerArrowToggle;
    public static final int[] FontFamily;
    public static final int[] FontFamilyFont;
    public static final int[] GradientColor;
    public static final int[] GradientColorItem;
    public static final int[] LinearLayoutCompat;
    public static final int[] LinearLayoutCompat_Layout;
    public static final int[] ListPopupWindow;
    public static final int[] MenuGroup;
    public static final int[] MenuItem;
    public static final int[] MenuView;
    /**
     * Ten entries in ascending numeric order; the OpenGraphView_* constants below index into it,
     * and no other array in this class has index constants.
     */
    public static final int[] OpenGraphView;
    /**
     * Indices 0 through 9 follow the alphabetical order of the attribute names, matching positions
     * in OpenGraphView. Example: OpenGraphView_imagePosition is 5, so OpenGraphView[5] gives the
     * sixth entry, 2130969280. Inserting an entry into the array shifts every later position, so
     * each index from that point on would have to grow by one as well.
     */
    public static final int OpenGraphView_bgColor = 0;
    public static final int OpenGraphView_cornerRadius = 1;
    public static final int OpenGraphView_descTextColor = 2;
    public static final int OpenGraphView_faviconPlaceHolder = 3;
    public static final int OpenGraphView_imagePlaceHolder = 4;
    public static final int OpenGraphView_imagePosition = 5;
    public static final int OpenGraphView_separateImage = 6;
    public static final int OpenGraphView_strokeColor = 7;
    public static final int OpenGraphView_titleColor = 8;
    /**
     * The highest index, 9, equals OpenGraphView.length - 1; any index of 10 or more, or below 0,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int OpenGraphView_urlTextColor = 9;
    public static final int[] PopupWindow;
    public static final int[] PopupWindowBackgroundState;
    public static final int[] RecycleListView;
    public static final int[] SearchView;
    public static final int[] Spinner;
    public static final int[] StateListDrawable;
    public static final int[] StateListDrawableItem;
    public static final int[] SwitchCompat;
    public static final int[] TextAppearance;
    public static final int[] Toolbar;
    public static final int[] View;
    public static final int[] ViewBackgroundHelper;
    public static final int[] ViewStubCompat;

    static {
        // Assignments run in textual order during class initialization; no array depends on
        // another, so their order here has no effect on the result.
        OpenGraphView = new int[]{2130968679, 2130968942, 2130969026, 2130969141, 2130969279, 2130969280, 2130969773, 2130969877, 2130970041, 2130970095};
        ActionBar = new int[]{2130968646, 2130968653, 2130968654, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130969009, 2130969032, 2130969033, 2130969083, 2130969242, 2130969249, 2130969257, 2130969258, 2130969263, 2130969284, 2130969308, 2130969448, 2130969603, 2130969661, 2130969684, 2130969685, 2130969889, 2130969893, 2130970038, 2130970054};
        // A single entry; the same value also heads CoordinatorLayout_Layout and
        // LinearLayoutCompat_Layout, yet each is a separate array object.
        ActionBarLayout = new int[]{16842931};
        ActionMenuItemView = new int[]{16843071};
        // Empty array of length 0, so any index into it throws ArrayIndexOutOfBoundsException and
        // a loop over it runs zero times.
        ActionMenuView = new int[0];
        ActionMode = new int[]{2130968646, 2130968653, 2130968840, 2130969242, 2130969893, 2130970054};
        ActivityChooserView = new int[]{2130969108, 2130969290};
        AlertDialog = new int[]{16842994, 2130968749, 2130968750, 2130969437, 2130969438, 2130969599, 2130969796, 2130969803};
        // Same six values, in the same order, as StateListDrawable; the two are separate objects,
        // so changing an element of one leaves the other as it was.
        AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // Its second value, 16843161, is also the sole entry of StateListDrawableItem and the
        // first of AnimatedStateListDrawableTransition.
        AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
        AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850, 16843851};
        AppCompatImageView = new int[]{16843033, 2130969830, 2130970036, 2130970037};
        AppCompatSeekBar = new int[]{16843074, 2130970031, 2130970032, 2130970033};
        AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // Contains the four largest values of TextAppearance (2130969207, 2130969216, 2130969938,
        // 2130969994), and its first value, 16842804, is also the first of AppCompatTextHelper.
        AppCompatTextView = new int[]{16842804, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130969063, 2130969064, 2130969066, 2130969067, 2130969069, 2130969070, 2130969071, 2130969072, 2130969087, 2130969143, 2130969207, 2130969216, 2130969335, 2130969428, 2130969938, 2130969994};
        // The longest array in this class, with its entries in ascending order from first to last.
        AppCompatTheme = new int[]{16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968639, 2130968685, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968752, 2130968753, 2130968782, 2130968793, 2130968853, 2130968854, 2130968855, 2130968858, 2130968859, 2130968860, 2130968861, 2130968878, 2130968880, 2130968891, 2130968935, 2130969027, 2130969028, 2130969029, 2130969038, 2130969044, 2130969076, 2130969077, 2130969080, 2130969081, 2130969082, 2130969257, 2130969276, 2130969433, 2130969434, 2130969435, 2130969436, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969633, 2130969634, 2130969635, 2130969660, 2130969662, 2130969695, 2130969702, 2130969703, 2130969704, 2130969763, 2130969764, 2130969765, 2130969766, 2130969822, 2130969823, 2130969902, 2130969961, 2130969963, 2130969964, 2130969965, 2130969967, 2130969968, 2130969969, 2130969970, 2130969982, 2130969983, 2130970056, 2130970057, 2130970059, 2130970060, 2130970106, 2130970126, 2130970127, 2130970128, 2130970129, 2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135};
        ButtonBarLayout = new int[]{2130968624};
        ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969331};
        CompoundButton = new int[]{16843015, 2130968747, 2130968754, 2130968755};
        CoordinatorLayout = new int[]{2130969330, 2130969844};
        CoordinatorLayout_Layout = new int[]{16842931, 2130969342, 2130969343, 2130969344, 2130969393, 2130969408, 2130969409};
        DrawerArrowToggle = new int[]{2130968635, 2130968636, 2130968663, 2130968852, 2130969068, 2130969227, 2130969821, 2130970014};
        FontFamily = new int[]{2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214};
        FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969206, 2130969215, 2130969216, 2130969217, 2130970091};
        GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        GradientColorItem = new int[]{16843173, 16844052};
        LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969033, 2130969042, 2130969555, 2130969792};
        LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
        ListPopupWindow = new int[]{16843436, 16843437};
        MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968627, 2130968919, 2130969269, 2130969270, 2130969613, 2130969787, 2130970062};
        MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969681, 2130969881};
        PopupWindow = new int[]{16843126, 16843465, 2130969622};
        PopupWindowBackgroundState = new int[]{2130969838};
        RecycleListView = new int[]{2130969624, 2130969630};
        SearchView = new int[]{16842970, 16843039, 16843296, 16843364, 2130968833, 2130968908, 2130969020, 2130969231, 2130969271, 2130969337, 2130969692, 2130969693, 2130969761, 2130969762, 2130969888, 2130969898, 2130970112};
        Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130969661};
        // Duplicates AnimatedStateListDrawableCompat value for value; nothing links the two, so a
        // change to one set of values has to be made in both places by hand.
        StateListDrawable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        StateListDrawableItem = new int[]{16843161};
        SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130969795, 2130969824, 2130969899, 2130969901, 2130969903, 2130970021, 2130970022, 2130970023, 2130970068, 2130970075, 2130970076};
        TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969207, 2130969216, 2130969938, 2130969994};
        Toolbar = new int[]{16842927, 16843072, 2130968748, 2130968841, 2130968842, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130969448, 2130969450, 2130969518, 2130969556, 2130969600, 2130969601, 2130969661, 2130969889, 2130969891, 2130969892, 2130970038, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970052, 2130970053};
        View = new int[]{16842752, 16842970, 2130969626, 2130969629, 2130970012};
        ViewBackgroundHelper = new int[]{16842964, 2130968655, 2130968656};
        ViewStubCompat = new int[]{16842960, 16842994, 16842995};
    }
}
