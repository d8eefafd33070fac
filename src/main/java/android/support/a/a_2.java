/*
 * Holds resource identifiers as constants: two int arrays of attribute ids for font families and
 * their fonts, plus a nested class of view ids. Each FontFamily_ and FontFamilyFont_ int is a
 * position in its matching array, not an id itself. For example, FontFamilyFont_android_fontStyle
 * = 2 selects the third element of FontFamilyFont, and FontFamilyFont_android_fontWeight = 1
 * selects the second. The index order therefore does not follow the order of the names. Code that
 * reads styled attributes passes the whole array and then looks up values by these indices, so an
 * array and its index constants must change together.
 */
package android.support.a;

public final class a_2 {

  public static final class b_2 {

    /**
     * The six FontFamily_ indices 0 to 5 cover every slot of this array, in declaration order from
     * fontProviderAuthority to fontProviderQuery.
     */
    public static final int[]  FontFamily = {
      0x7f0400a5, 0x7f0400a6, 0x7f0400a7,
      0x7f0400a8, 0x7f0400a9, 0x7f0400aa
    };

    /**
     * Slots 0 to 2 belong to the android_-prefixed index constants and slots 3 to 5 to the
     * unprefixed font, fontStyle and fontWeight ones. Inside each group, fontWeight comes before
     * fontStyle only for the android_ pair.
     */
    public static final int[]  FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x7f0400a3,
      0x7f0400ab, 0x7f0400ac
    };

    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;
  }

  /**
   * Each view id here appears with the same name and value in the id class of the transition
   * package, which also holds extra ids such as ghost_view and the transition_ ones.
   */
  public static final class a_3 {
    public static final int action_container = 0x7f09000e;
    public static final int action_divider = 0x7f090010;
    public static final int action_image = 0x7f090011;
    public static final int action_text = 0x7f090018;
    public static final int actions = 0x7f090019;
    public static final int async = 0x7f090025;
    public static final int blocking = 0x7f090030;
    public static final int chronometer = 0x7f09004f;
    public static final int forever = 0x7f090075;
    public static final int icon = 0x7f09007a;
    public static final int icon_group = 0x7f09007b;
    public static final int info = 0x7f090092;
    public static final int italic = 0x7f090094;
    public static final int line1 = 0x7f09009b;
    public static final int line3 = 0x7f09009c;
    public static final int normal = 0x7f0900b5;
    public static final int notification_background = 0x7f0900b6;
    public static final int notification_main_column = 0x7f0900b7;
    public static final int notification_main_column_container = 0x7f0900b8;
    public static final int right_icon = 0x7f0900cc;
    public static final int right_side = 0x7f0900cd;
    public static final int tag_transition_group = 0x7f0900f9;
    public static final int text = 0x7f0900fa;
    public static final int text2 = 0x7f0900fb;
    public static final int time = 0x7f090123;
    public static final int title = 0x7f090124;
  }
}
