package de.calrezo.activitylauncher;

/** Application-specific resources. */
@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_in_left = 0x7f010030;
    public static int slide_in_right = 0x7f010031;
    public static int slide_out_left = 0x7f010032;
    public static int slide_out_right = 0x7f010033;
  }

  public static final class array {
    private array() {}

    public static int locales = 0x7f030000;
    public static int theme_settings = 0x7f030001;
    public static int theme_settings_values = 0x7f030002;
  }

  public static final class color {
    private color() {}

    public static int color_selection = 0x7f06002f;
    public static int ic_launcher_background = 0x7f060060;
  }

  public static final class dimen {
    private dimen() {}

    public static int icon_padding = 0x7f07009a;
    public static int icon_size = 0x7f07009b;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_viewport = 0x7f080079;
    public static int ic_add_home_work = 0x7f080087;
    public static int ic_delete = 0x7f080092;
    public static int ic_favorite = 0x7f080093;
    public static int ic_favorite_border = 0x7f080094;
    public static int ic_launcher_foreground = 0x7f080096;
    public static int ic_more_vert = 0x7f08009a;
    public static int ic_rocket_launch = 0x7f08009f;
    public static int ic_search = 0x7f0800a0;
    public static int ic_settings = 0x7f0800a2;
    public static int ic_share = 0x7f0800a3;
    public static int ic_tune = 0x7f0800a4;
    public static int launcher_banner = 0x7f0800a5;
  }

  public static final class id {
    private id() {}

    public static int ActivityDetailsFragment = 0x7f090001;
    public static int ActivityListFragment = 0x7f090002;
    public static int FavoritesFragment = 0x7f090007;
    public static int LoadingFragment = 0x7f090008;
    public static int PackageListFragment = 0x7f09000b;
    public static int RecentsFragment = 0x7f09000c;
    public static int ShortcutsFragment = 0x7f090012;
    public static int actionLoadingFinished = 0x7f090039;
    public static int actionSelectActivity = 0x7f09003a;
    public static int actionSelectPackage = 0x7f09003b;
    public static int actionSelectShortcut = 0x7f09003c;
    public static int action_advanced = 0x7f09003e;
    public static int action_favorite = 0x7f090049;
    public static int action_settings = 0x7f090050;
    public static int action_share = 0x7f090051;
    public static int ad_container = 0x7f090055;
    public static int ad_view = 0x7f090056;
    public static int appBar = 0x7f090062;
    public static int appBarLayout = 0x7f090063;
    public static int atvAction = 0x7f090067;
    public static int atvCategory = 0x7f090068;
    public static int atvLaunchPlugin = 0x7f090069;
    public static int atvMimeType = 0x7f09006a;
    public static int bottom_navigation = 0x7f090076;
    public static int btAddCategory = 0x7f09007b;
    public static int btAddExtra = 0x7f09007c;
    public static int btCancel = 0x7f09007d;
    public static int btCreateShortcut = 0x7f09007e;
    public static int btCreateShortcutChooser = 0x7f09007f;
    public static int btFavorite = 0x7f090080;
    public static int btLaunch = 0x7f090081;
    public static int btLaunchChooser = 0x7f090082;
    public static int btSave = 0x7f090083;
    public static int btShareShortcut = 0x7f090084;
    public static int btn_github = 0x7f090085;
    public static int btn_pro = 0x7f090086;
    public static int content_main = 0x7f0900a4;
    public static int dialog_layout = 0x7f0900bc;
    public static int flow = 0x7f0900ea;
    public static int ibIconPicker = 0x7f0900fe;
    public static int ibRemoveCategory = 0x7f0900ff;
    public static int ibRemoveExtra = 0x7f090100;
    public static int ivIcon = 0x7f090111;
    public static int ivPhoto = 0x7f090112;
    public static int ivPluginIcon = 0x7f090113;
    public static int llCategories = 0x7f090120;
    public static int llCreateShortcut = 0x7f090121;
    public static int llExtras = 0x7f090122;
    public static int llLaunch = 0x7f090123;
    public static int nav_graph = 0x7f090163;
    public static int nav_host_fragment_content_main = 0x7f090165;
    public static int pbLoading = 0x7f090195;
    public static int pbSearch = 0x7f090196;
    public static int progress = 0x7f0901a1;
    public static int progressBar = 0x7f0901a2;
    public static int progress_circular = 0x7f0901a3;
    public static int progress_number = 0x7f0901a5;
    public static int progress_percent = 0x7f0901a6;
    public static int root_layout = 0x7f0901b1;
    public static int rvActivities = 0x7f0901b5;
    public static int rvFavorites = 0x7f0901b6;
    public static int rvIcons = 0x7f0901b7;
    public static int rvLaunchPlugins = 0x7f0901b8;
    public static int rvPackages = 0x7f0901b9;
    public static int rvRecents = 0x7f0901ba;
    public static int rvShortcutPlugins = 0x7f0901bb;
    public static int rvShortcuts = 0x7f0901bc;
    public static int searchContainer = 0x7f0901c7;
    public static int settings_container = 0x7f0901d7;
    public static int space = 0x7f0901e9;
    public static int textView = 0x7f090218;
    public static int tiClass = 0x7f090222;
    public static int tiData = 0x7f090223;
    public static int tiExtraKey = 0x7f090224;
    public static int tiExtraValue = 0x7f090225;
    public static int tiName = 0x7f090226;
    public static int tiPackage = 0x7f090227;
    public static int tiSearch = 0x7f090228;
    public static int tilAction = 0x7f090229;
    public static int tilCategory = 0x7f09022a;
    public static int tilClass = 0x7f09022b;
    public static int tilData = 0x7f09022c;
    public static int tilExtraKey = 0x7f09022d;
    public static int tilExtraValue = 0x7f09022e;
    public static int tilLaunchPlugin = 0x7f09022f;
    public static int tilMimeType = 0x7f090230;
    public static int tilName = 0x7f090231;
    public static int tilPackage = 0x7f090232;
    public static int tilSearch = 0x7f090233;
    public static int title_dialog_support = 0x7f090237;
    public static int toolbar = 0x7f09023a;
    public static int tvActivities = 0x7f090246;
    public static int tvClass = 0x7f090247;
    public static int tvLaunchPluginsLabel = 0x7f090248;
    public static int tvName = 0x7f090249;
    public static int tvPluginName = 0x7f09024a;
    public static int tvShortcutPluginsLabel = 0x7f09024b;
    public static int tvStatus = 0x7f09024c;
    public static int tvVersion = 0x7f09024d;
    public static int vOverlay = 0x7f090253;
    public static int vViewport = 0x7f090254;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0c001c;
    public static int activity_settings = 0x7f0c001d;
    public static int ad_container = 0x7f0c001e;
    public static int content_main = 0x7f0c001f;
    public static int dialog_crop_icon = 0x7f0c0030;
    public static int dialog_edit_intent = 0x7f0c0031;
    public static int dialog_plugin_chooser = 0x7f0c0032;
    public static int dialog_pro_options = 0x7f0c0033;
    public static int fragment_activity_details = 0x7f0c0035;
    public static int fragment_activity_list = 0x7f0c0036;
    public static int fragment_favorites = 0x7f0c0037;
    public static int fragment_loading = 0x7f0c0038;
    public static int fragment_package_list = 0x7f0c0039;
    public static int fragment_recents = 0x7f0c003a;
    public static int fragment_settings = 0x7f0c0034;
    public static int fragment_shortcuts = 0x7f0c003b;
    public static int icon_picker = 0x7f0c003c;
    public static int item_intent_category = 0x7f0c0040;
    public static int item_intent_extra = 0x7f0c0041;
    public static int item_plugin_dropdown = 0x7f0c0042;
    public static int list_item_activity_list = 0x7f0c0043;
    public static int list_item_package_list = 0x7f0c0044;
    public static int list_item_plugin = 0x7f0c0045;
    public static int progress_dialog = 0x7f0c008f;
  }

  public static final class menu {
    private menu() {}

    public static int menu_activity_details = 0x7f0e0000;
    public static int menu_bottom_nav = 0x7f0e0001;
    public static int menu_main = 0x7f0e0002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;
    public static int ic_launcher_round = 0x7f0f0001;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static int action_add_category = 0x7f12001b;
    public static int action_add_extra = 0x7f12001c;
    public static int action_add_new = 0x7f12001d;
    public static int action_advanced_properties = 0x7f12001e;
    public static int action_clear = 0x7f12001f;
    public static int action_pick_icon_file = 0x7f120020;
    public static int action_pick_icon_library = 0x7f120021;
    public static int action_save = 0x7f120022;
    public static int action_save_as_new = 0x7f120023;
    public static int action_update = 0x7f120024;
    public static int action_view_github = 0x7f120025;
    public static int action_view_paid = 0x7f120026;
    public static int action_view_source = 0x7f120027;
    public static int activity_settings = 0x7f120028;
    public static int admob_banner_id = 0x7f120029;
    public static int app_id = 0x7f12002b;
    public static int app_name = 0x7f12002c;
    public static int backup_export_error = 0x7f12002e;
    public static int backup_export_success = 0x7f12002f;
    public static int backup_import_error = 0x7f120030;
    public static int backup_import_success = 0x7f120031;
    public static int category_title_about = 0x7f12003f;
    public static int category_title_ad_free = 0x7f120040;
    public static int category_title_data_management = 0x7f120041;
    public static int context_action_edit = 0x7f120046;
    public static int context_action_favorite_add = 0x7f120047;
    public static int context_action_favorite_remove = 0x7f120048;
    public static int context_action_launch = 0x7f120049;
    public static int context_action_share = 0x7f12004a;
    public static int context_action_share_shortcut = 0x7f12004b;
    public static int context_action_shortcut = 0x7f12004c;
    public static int dialog_disclaimer = 0x7f12004f;
    public static int dialog_progress_loading = 0x7f120050;
    public static int dialog_support = 0x7f120051;
    public static int dialog_update_shortcut = 0x7f120052;
    public static int error = 0x7f120053;
    public static int error_duplicate_category = 0x7f120055;
    public static int error_duplicate_extra_key = 0x7f120056;
    public static int error_field_required = 0x7f120057;
    public static int error_icons = 0x7f120059;
    public static int error_invalid_activity_link = 0x7f12005a;
    public static int error_invalid_boolean = 0x7f12005b;
    public static int error_invalid_double = 0x7f12005c;
    public static int error_invalid_float = 0x7f12005d;
    public static int error_invalid_icon_format = 0x7f12005e;
    public static int error_invalid_icon_resource = 0x7f12005f;
    public static int error_invalid_int = 0x7f120060;
    public static int error_invalid_long = 0x7f120061;
    public static int error_invalid_signature = 0x7f120062;
    public static int error_shortcut_not_found = 0x7f120063;
    public static int filter_count_format = 0x7f120068;
    public static int filter_hint = 0x7f120069;
    public static int hint_extra_value_boolean = 0x7f12006b;
    public static int hint_extra_value_double = 0x7f12006c;
    public static int hint_extra_value_float = 0x7f12006d;
    public static int hint_extra_value_int = 0x7f12006e;
    public static int hint_extra_value_long = 0x7f12006f;
    public static int hint_extra_value_string = 0x7f120070;
    public static int label_class = 0x7f120073;
    public static int label_intent_action = 0x7f120074;
    public static int label_intent_categories = 0x7f120075;
    public static int label_intent_data = 0x7f120076;
    public static int label_intent_extra_key = 0x7f120077;
    public static int label_intent_extra_value = 0x7f120078;
    public static int label_intent_extras = 0x7f120079;
    public static int label_intent_mime_type = 0x7f12007a;
    public static int label_launch_plugins = 0x7f12007b;
    public static int label_name = 0x7f12007c;
    public static int label_package = 0x7f12007d;
    public static int label_shortcut_plugins = 0x7f12007e;
    public static int nav_all = 0x7f1200e3;
    public static int nav_favorites = 0x7f1200e6;
    public static int nav_recents = 0x7f1200e7;
    public static int nav_shortcuts = 0x7f1200e8;
    public static int publisher_id = 0x7f1200f0;
    public static int settings_allow_tap_launch = 0x7f1200f5;
    public static int settings_backup_export = 0x7f1200f6;
    public static int settings_backup_export_summary = 0x7f1200f7;
    public static int settings_backup_import = 0x7f1200f8;
    public static int settings_backup_import_summary = 0x7f1200f9;
    public static int settings_github = 0x7f1200fa;
    public static int settings_hide_private = 0x7f1200fb;
    public static int settings_language = 0x7f1200fc;
    public static int settings_pro_version = 0x7f1200fd;
    public static int settings_summary_allow_tap_launch = 0x7f1200fe;
    public static int settings_summary_github = 0x7f1200ff;
    public static int settings_summary_hide_private = 0x7f120100;
    public static int settings_summary_pro_version = 0x7f120101;
    public static int settings_summary_support_discord = 0x7f120102;
    public static int settings_support_discord = 0x7f120103;
    public static int settings_theme = 0x7f120104;
    public static int short_description = 0x7f120105;
    public static int summary_action_view_source = 0x7f120109;
    public static int theme_dark = 0x7f12010b;
    public static int theme_default = 0x7f12010c;
    public static int theme_light = 0x7f12010d;
    public static int title_dialog_crop_icon = 0x7f12010e;
    public static int title_dialog_disclaimer = 0x7f12010f;
    public static int title_dialog_edit_intent = 0x7f120110;
    public static int title_dialog_icon_picker = 0x7f120111;
    public static int title_dialog_support = 0x7f120112;
    public static int title_dialog_update_shortcut = 0x7f120113;
    public static int title_fragment_activity_list = 0x7f120114;
    public static int title_fragment_package_list = 0x7f120115;
    public static int url_discord = 0x7f120116;
    public static int url_github_project = 0x7f120117;
    public static int url_pro = 0x7f120118;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_ActivityLauncher = 0x7f13004b;
    public static int ShapeAppearance_ActivityLauncher_Icon = 0x7f130176;
    public static int Theme_ActivityLauncher = 0x7f13022d;
    public static int Theme_ActivityLauncher_NoActionBar = 0x7f13022e;
    public static int Theme_ActivityLauncher_Translucent = 0x7f13022f;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f150000;
    public static int data_extraction_rules = 0x7f150001;
    public static int preferences = 0x7f150002;
  }
}
