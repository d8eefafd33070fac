package android.support.transition;

public final class r {

  public static final class a_2 {

    public static final int action_container = 0x7f09000e;
    public static final int action_divider = 0x7f090010;
    public static final int action_image = 0x7f090011;
    public static final int action_text = 0x7f090018;
    public static final int actions = 0x7f090019;
    public static final int async = 0x7f090025;
    public static final int blocking = 0x7f090030;
    public static final int chronometer = 0x7f09004f;
    public static final int forever = 0x7f090075;
    public static final int ghost_view = 0x7f090076;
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
    public static final int parent_matrix = 0x7f0900bd;
    public static final int right_icon = 0x7f0900cc;
    public static final int right_side = 0x7f0900cd;
    public static final int save_image_matrix = 0x7f0900ce;
    public static final int save_non_transition_alpha = 0x7f0900cf;
    public static final int save_scale_type = 0x7f0900d0;
    public static final int tag_transition_group = 0x7f0900f9;
    public static final int text = 0x7f0900fa;
    public static final int text2 = 0x7f0900fb;
    public static final int time = 0x7f090123;
    public static final int title = 0x7f090124;
    public static final int transition_current_scene = 0x7f09012b;
    public static final int transition_layout_save = 0x7f09012c;
    public static final int transition_position = 0x7f09012d;
    public static final int transition_scene_layoutid_cache = 0x7f09012e;
    public static final int transition_transform = 0x7f09012f;
  }
}
