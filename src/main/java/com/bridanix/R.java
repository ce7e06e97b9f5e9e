package com.bridanix;

/**
 * Resource-ID class. It declares the nested resource groups for animations,
 * animators, arrays, attributes, booleans, colors, dimensions and drawables,
 * each as static integer constants.
 */
public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int fab_grow_anim = 2130771996;

        public static int fab_shrink_anim = 2130771997;

        public static int grow_anim = 2130771999;

        public static int push_down_out = 2130772019;

        public static int push_down_out_login = 2130772020;

        public static int push_down_out_snackbar = 2130772021;

        public static int push_in_profile = 2130772022;

        public static int push_out_profile = 2130772023;

        public static int push_up_in = 2130772024;

        public static int push_up_in_login = 2130772025;

        public static int push_up_out = 2130772026;

        public static int right_to_left = 2130772027;

        public static int shrink_anim = 2130772032;

        public static int slide_down_layout = 2130772033;

        public static int slide_in_from_bottom = 2130772034;

        public static int slide_in_from_top = 2130772035;

        public static int slide_in_left = 2130772036;

        public static int slide_in_right = 2130772037;

        public static int slide_out_bottom = 2130772038;

        public static int slide_out_down = 2130772039;

        public static int slide_out_left = 2130772040;

        public static int slide_out_right = 2130772041;

        public static int slide_out_to_top = 2130772042;

        public static int slide_rr_down = 2130772043;

        public static int slide_rr_no_animation = 2130772044;

        public static int slide_rr_up = 2130772045;

        public static int slide_up = 2130772046;

        public static int slide_up_dialog = 2130772047;

        public static int slide_up_layout = 2130772048;

        public static int splash_slide_up = 2130772049;

        public static int toolbar_text_anim = 2130772050;

        public static int travel_push_down = 2130772051;

        public static int wave_scale = 2130772052;
    }

    public static final class animator {
        private animator() {
        }

        public static int slide_in_left = 2130837539;

        public static int slide_out_right = 2130837540;
    }

    public static final class array {
        private array() {
        }

        public static int Popular_banks = 2130903040;

        public static int automativeTxts = 2130903041;

        public static int bank_type = 2130903042;

        public static int computerTexts = 2130903043;

        public static int educationTexts = 2130903044;

        public static int electronicTexts = 2130903045;

        public static int financeTexts = 2130903046;

        public static int healthTexts = 2130903047;

        public static int homeTexts = 2130903048;

        public static int loading = 2130903049;

        public static int locationcity_array = 2130903050;

        public static int mobileTexts = 2130903051;

        public static int movieTexts = 2130903052;

        public static int rarPages = 2130903053;

        public static int travelTexts = 2130903054;
    }

    public static final class attr {
        private attr() {
        }

        public static int barColor = 2130968677;

        public static int barWeight = 2130968679;

        public static int cAngleEnd = 2130968733;

        public static int cAngleStart = 2130968734;

        public static int cFillColor = 2130968735;

        public static int cRadius = 2130968736;

        public static int cStrokeColor = 2130968737;

        public static int cStrokeWidth = 2130968738;

        public static int centered = 2130968757;

        public static int circularImageViewStyle = 2130968805;

        public static int civ_border = 2130968807;

        public static int civ_border_color = 2130968808;

        public static int civ_border_width = 2130968809;

        public static int civ_selector = 2130968810;

        public static int civ_selector_color = 2130968811;

        public static int civ_selector_stroke_color = 2130968812;

        public static int civ_selector_stroke_width = 2130968813;

        public static int civ_shadow = 2130968814;

        public static int clipPadding = 2130968816;

        public static int connectingLineColor = 2130968918;

        public static int connectingLineWeight = 2130968919;

        public static int dragDismissDistance = 2130969066;

        public static int dragDismissEnableBottomDrag = 2130969067;

        public static int dragDismissFraction = 2130969068;

        public static int dragDismissScale = 2130969069;

        public static int dragElasticity = 2130969070;

        public static int enableScaleX = 2130969102;

        public static int fab_addButtonColorNormal = 2130969154;

        public static int fab_addButtonColorPressed = 2130969155;

        public static int fab_addButtonPlusIconColor = 2130969156;

        public static int fab_addButtonSize = 2130969157;

        public static int fab_addButtonStrokeVisible = 2130969158;

        public static int fab_colorDisabled = 2130969159;

        public static int fab_colorNormal = 2130969160;

        public static int fab_colorPressed = 2130969161;

        public static int fab_expandDirection = 2130969162;

        public static int fab_icon = 2130969163;

        public static int fab_labelStyle = 2130969164;

        public static int fab_labelsPosition = 2130969165;

        public static int fab_plusIconColor = 2130969166;

        public static int fab_size = 2130969167;

        public static int fab_stroke_visible = 2130969168;

        public static int fab_title = 2130969169;

        public static int fadeDelay = 2130969170;

        public static int fadeLength = 2130969171;

        public static int fades = 2130969172;

        public static int fillColor = 2130969178;

        public static int fontEditText = 2130969218;

        public static int fontName = 2130969220;

        public static int footerColor = 2130969231;

        public static int footerIndicatorHeight = 2130969232;

        public static int footerIndicatorStyle = 2130969233;

        public static int footerIndicatorUnderlinePadding = 2130969234;

        public static int footerLineHeight = 2130969235;

        public static int footerPadding = 2130969236;

        public static int gapWidth = 2130969242;

        public static int ignoreNestedScrollWarnings = 2130969279;

        public static int indicatorColor = 2130969285;

        public static int ipi_animationDuration = 2130969294;

        public static int ipi_currentPageIndicatorColor = 2130969295;

        public static int ipi_dotDiameter = 2130969296;

        public static int ipi_dotGap = 2130969297;

        public static int ipi_pageIndicatorColor = 2130969298;

        public static int linePosition = 2130969420;

        public static int lineWidth = 2130969422;

        public static int loaderFrameDelay = 2130969440;

        public static int loaderType = 2130969441;

        public static int pageColor = 2130969593;

        public static int pstsDividerColor = 2130969631;

        public static int pstsDividerPadding = 2130969632;

        public static int pstsIndicatorColor = 2130969633;

        public static int pstsIndicatorHeight = 2130969634;

        public static int pstsScrollOffset = 2130969635;

        public static int pstsShouldExpand = 2130969636;

        public static int pstsTabBackground = 2130969637;

        public static int pstsTabPaddingLeftRight = 2130969638;

        public static int pstsTextAllCaps = 2130969639;

        public static int pstsTextColor = 2130969640;

        public static int pstsUnderlineColor = 2130969641;

        public static int pstsUnderlineHeight = 2130969642;

        public static int pstsUnselectedTextColor = 2130969643;

        public static int radius = 2130969648;

        public static int scrollable_closeUpAnimationMillis = 2130969686;

        public static int scrollable_closeUpAnimatorInterpolator = 2130969687;

        public static int scrollable_considerIdleMillis = 2130969688;

        public static int scrollable_defaultCloseUp = 2130969689;

        public static int scrollable_friction = 2130969690;

        public static int scrollable_maxScroll = 2130969691;

        public static int scrollable_scrollerFlywheel = 2130969692;

        public static int scrollingPagerIndicatorStyle = 2130969693;

        public static int selectedBold = 2130969701;

        public static int selectedColor = 2130969702;

        public static int shimmer_angle = 2130969718;

        public static int shimmer_animation_duration = 2130969719;

        public static int shimmer_auto_start = 2130969720;

        public static int shimmer_color = 2130969721;

        public static int shimmer_gradient_center_color_width = 2130969722;

        public static int shimmer_mask_width = 2130969723;

        public static int shimmer_reverse_animation = 2130969724;

        public static int shouldExpand = 2130969726;

        public static int snap = 2130969755;

        public static int spi_dotColor = 2130969757;

        public static int spi_dotMinimumSize = 2130969758;

        public static int spi_dotSelectedColor = 2130969759;

        public static int spi_dotSelectedSize = 2130969760;

        public static int spi_dotSize = 2130969761;

        public static int spi_dotSpacing = 2130969762;

        public static int spi_looped = 2130969763;

        public static int spi_orientation = 2130969764;

        public static int spi_visibleDotCount = 2130969765;

        public static int spi_visibleDotThreshold = 2130969766;

        public static int strokeColor = 2130969797;

        public static int strokeWidth = 2130969798;

        public static int stuckShadowDrawable = 2130969799;

        public static int stuckShadowHeight = 2130969800;

        public static int tabBackground = 2130969821;

        public static int tabBackgroundTextViewId = 2130969822;

        public static int thumbColorNormal = 2130969909;

        public static int thumbColorPressed = 2130969910;

        public static int thumbImageNormal = 2130969917;

        public static int thumbImagePressed = 2130969918;

        public static int thumbRadius = 2130969919;

        public static int tickCount = 2130969930;

        public static int tickHeight = 2130969931;

        public static int titlePadding = 2130969952;

        public static int topPadding = 2130969968;

        public static int triangleColor = 2130969991;

        public static int triangleStrokeColor = 2130969992;

        public static int triangleStrokeWidth = 2130969993;

        public static int trimLength = 2130969997;

        public static int unselectedColor = 2130970007;

        public static int vpiCirclePageIndicatorStyle = 2130970020;

        public static int vpiIconPageIndicatorStyle = 2130970021;

        public static int vpiLinePageIndicatorStyle = 2130970022;

        public static int vpiTabPageIndicatorStyle = 2130970023;

        public static int vpiTitlePageIndicatorStyle = 2130970024;

        public static int vpiUnderlinePageIndicatorStyle = 2130970025;
    }

    public static final class bool {
        private bool() {
        }

        public static int default_circle_indicator_centered = 2131034115;

        public static int default_circle_indicator_snap = 2131034116;

        public static int default_line_indicator_centered = 2131034117;

        public static int default_title_indicator_selected_bold = 2131034118;

        public static int default_underline_indicator_fades = 2131034119;

        public static int isTablet = 2131034120;
    }

    public static final class color {
        private color() {
        }

        public static int Android_dark_blue = 2131099648;

        public static int Sign_in_color = 2131099649;

        public static int _19242c42 = 2131099650;

        public static int _80242c42 = 2131099651;

        public static int _81209d = 2131099652;

        public static int _f7a200 = 2131099653;

        public static int accent = 2131099679;

        public static int accent_pressed = 2131099682;

        public static int action_bar = 2131099683;

        public static int asterik_color = 2131099686;

        public static int autocompletet_background_color = 2131099687;

        public static int background_grey_color = 2131099690;

        public static int background_tab_pressed = 2131099693;

        public static int bgColor = 2131099694;

        public static int black = 2131099695;

        public static int black_color = 2131099696;

        public static int black_semi_transparent = 2131099697;

        public static int brownish_grey = 2131099704;

        public static int button_background_grey = 2131099709;

        public static int card_border = 2131099714;

        public static int circle1 = 2131099719;

        public static int circle2 = 2131099720;

        public static int circle3 = 2131099721;

        public static int circle4 = 2131099722;

        public static int colorPrimary = 2131099723;

        public static int com_facebook_loginview_text_color = 2131099735;

        public static int darkGreen = 2131099757;

        public static int darkOrange = 2131099758;

        public static int darkRed = 2131099759;

        public static int darkYellow = 2131099760;

        public static int dark_green = 2131099761;

        public static int dark_grey = 2131099762;

        public static int dark_grey_color = 2131099763;

        public static int deep_red = 2131099764;

        public static int default_circle_indicator_fill_color = 2131099765;

        public static int default_circle_indicator_page_color = 2131099766;

        public static int default_circle_indicator_stroke_color = 2131099767;

        public static int default_line_indicator_selected_color = 2131099768;

        public static int default_line_indicator_unselected_color = 2131099769;

        public static int default_title_indicator_footer_color = 2131099770;

        public static int default_title_indicator_selected_color = 2131099771;

        public static int default_title_indicator_text_color = 2131099772;

        public static int default_underline_indicator_selected_color = 2131099773;

        public static int dialogue_tab_bg = 2131099812;

        public static int edittext_hint_color = 2131099817;

        public static int filter_background = 2131099820;

        public static int flipper_opaque = 2131099821;

        public static int fllownew = 2131099822;

        public static int fllownewtextcolur = 2131099823;

        public static int font_grey_light = 2131099824;

        public static int forgotpassword_in_color = 2131099827;

        public static int graph_blue = 2131099828;

        public static int gray_background = 2131099829;

        public static int gray_color = 2131099830;

        public static int green_color = 2131099831;

        public static int green_new = 2131099832;

        public static int green_new1 = 2131099833;

        public static int grey_new = 2131099834;

        public static int grimmey_grey = 2131099835;

        public static int indicator_selected = 2131099838;

        public static int indicator_unselected = 2131099839;

        public static int ldrawer_color = 2131099840;

        public static int light_black_text_color = 2131099841;

        public static int normal_red = 2131100496;

        public static int off_white = 2131100500;

        public static int ontextcolour = 2131100501;

        public static int placeholder_color = 2131100502;

        public static int primary = 2131100503;

        public static int primary_dark = 2131100504;

        public static int profil_slider_text = 2131100513;

        public static int rar_black = 2131100514;

        public static int rar_tab_bg = 2131100515;

        public static int readAllHeader_color = 2131100516;

        public static int read_review_seperator_color = 2131100517;

        public static int red_mdot = 2131100518;

        public static int red_new = 2131100519;

        public static int red_rar = 2131100520;

        public static int ripple = 2131100521;

        public static int selected_background = 2131100532;

        public static int separator_color = 2131100533;

        public static int sepeartor_color = 2131100534;

        public static int seperator_color = 2131100535;

        public static int settings_background = 2131100536;

        public static int settings_background_dark = 2131100537;

        public static int settings_background_dark_translucent = 2131100538;

        public static int shimmer_color = 2131100539;

        public static int status_bar_color = 2131100540;

        public static int submit_green = 2131100541;

        public static int submit_green_pressed = 2131100542;

        public static int tab_color = 2131100549;

        public static int theme_color = 2131100550;

        public static int toolbarprofilecolour = 2131100551;

        public static int translucent_dark = 2131100554;

        public static int transparent1 = 2131100555;

        public static int viewLine = 2131100556;

        public static int vpi__background_holo_dark = 2131100557;

        public static int vpi__background_holo_light = 2131100558;

        public static int vpi__bright_foreground_disabled_holo_dark = 2131100559;

        public static int vpi__bright_foreground_disabled_holo_light = 2131100560;

        public static int vpi__bright_foreground_holo_dark = 2131100561;

        public static int vpi__bright_foreground_holo_light = 2131100562;

        public static int vpi__bright_foreground_inverse_holo_dark = 2131100563;

        public static int vpi__bright_foreground_inverse_holo_light = 2131100564;

        public static int vpi__dark_theme = 2131100565;

        public static int vpi__light_theme = 2131100566;

        public static int warm_grey = 2131100567;

        public static int white = 2131100568;

        public static int white_pressed = 2131100569;

        public static int whitecolor = 2131100570;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131165265;

        public static int activity_vertical_margin = 2131165266;

        public static int app_bar_height = 2131165267;

        public static int app_bar_width = 2131165268;

        public static int colorstrip = 2131165276;

        public static int com_facebook_loginview_height = 2131165290;

        public static int com_facebook_loginview_padding_bottom = 2131165291;

        public static int com_facebook_loginview_padding_left = 2131165292;

        public static int com_facebook_loginview_padding_right = 2131165293;

        public static int com_facebook_loginview_padding_top = 2131165294;

        public static int com_facebook_loginview_text_size = 2131165295;

        public static int com_facebook_loginview_width = 2131165296;

        public static int com_facebook_profilepictureview_preset_size_large = 2131165297;

        public static int com_facebook_profilepictureview_preset_size_normal = 2131165298;

        public static int com_facebook_profilepictureview_preset_size_small = 2131165299;

        public static int com_facebook_usersettingsfragment_profile_picture_height = 2131165300;

        public static int com_facebook_usersettingsfragment_profile_picture_width = 2131165301;

        public static int corporate_header_height = 2131165309;

        public static int corporate_min_header_height = 2131165310;

        public static int default_circle_indicator_radius = 2131165313;

        public static int default_circle_indicator_stroke_width = 2131165314;

        public static int default_line_indicator_gap_width = 2131165315;

        public static int default_line_indicator_line_width = 2131165316;

        public static int default_line_indicator_stroke_width = 2131165317;

        public static int default_title_indicator_clip_padding = 2131165318;

        public static int default_title_indicator_footer_indicator_height = 2131165319;

        public static int default_title_indicator_footer_indicator_underline_padding = 2131165320;

        public static int default_title_indicator_footer_line_height = 2131165321;

        public static int default_title_indicator_footer_padding = 2131165322;

        public static int default_title_indicator_text_size = 2131165323;

        public static int default_title_indicator_title_padding = 2131165324;

        public static int default_title_indicator_top_padding = 2131165325;

        public static int fab_actions_spacing = 2131165376;

        public static int fab_icon_size = 2131165377;

        public static int fab_labels_margin = 2131165378;

        public static int fab_margin = 2131165379;

        public static int fab_plus_icon_size = 2131165380;

        public static int fab_plus_icon_stroke = 2131165381;

        public static int fab_shadow_offset = 2131165382;

        public static int fab_shadow_radius = 2131165383;

        public static int fab_size_mini = 2131165384;

        public static int fab_size_mini_sub = 2131165385;

        public static int fab_size_normal = 2131165386;

        public static int fab_size_normal_sub = 2131165387;

        public static int fab_stroke_width = 2131165388;

        public static int flowlayout_horizontal_padding = 2131165392;

        public static int flowlayout_vertical_padding = 2131165393;

        public static int gallery_image_height = 2131165394;

        public static int header_footer_left_right_padding = 2131165395;

        public static int header_footer_top_bottom_padding = 2131165396;

        public static int header_height = 2131165397;

        public static int header_logo_size = 2131165398;

        public static int home_header_height = 2131165406;

        public static int home_min_header_height = 2131165407;

        public static int imageview_height = 2131165408;

        public static int indicator_corner_radius = 2131165410;

        public static int indicator_internal_padding = 2131165411;

        public static int indicator_right_padding = 2131165412;

        public static int initial_margin_top = 2131165413;

        public static int initial_three_top = 2131165414;

        public static int ldrawer_barSize = 2131165418;

        public static int ldrawer_drawableSize = 2131165419;

        public static int ldrawer_gapBetweenBars = 2131165420;

        public static int ldrawer_middleBarArrowSize = 2131165421;

        public static int ldrawer_thickness = 2131165422;

        public static int ldrawer_topBottomBarArrowSize = 2131165423;

        public static int list_item_spacing = 2131165424;

        public static int list_item_spacing_half = 2131165425;

        public static int min_header_height = 2131165851;

        public static int min_header_height_comment_raitng = 2131165852;

        public static int min_margin_top = 2131165853;

        public static int min_margin_topMOTO = 2131165854;

        public static int min_margin_topMOTOCROP = 2131165855;

        public static int min_margin_topMOTOSECOND = 2131165856;

        public static int min_margin_topMOTOSECONDCROP = 2131165857;

        public static int min_margin_topMOTOTHREE = 2131165858;

        public static int min_margin_topMOTOTHREECROP = 2131165859;

        public static int min_margin_toptopMOTO = 2131165860;

        public static int minfive_margin_top = 2131165861;

        public static int minfour_margin_top = 2131165862;

        public static int minfour_margin_topcor = 2131165863;

        public static int minsecond_margin_top = 2131165864;

        public static int minsecond_margin_topcoop = 2131165865;

        public static int minthree_margin_top = 2131165866;

        public static int nav_header_height = 2131166065;

        public static int nav_header_vertical_spacing = 2131166066;

        public static int new_margin_Top = 2131166067;

        public static int new_margin_bottom = 2131166068;

        public static int profile_batch_header_height = 2131166084;

        public static int profile_batch_min_header_height = 2131166085;

        public static int profile_header_height = 2131166086;

        public static int profile_header_height_tab = 2131166087;

        public static int profile_review = 2131166088;

        public static int profile_reviewproduct_name = 2131166089;

        public static int profile_slider_text = 2131166090;

        public static int readall_header_recomandation = 2131166091;

        public static int readall_header_title = 2131166092;

        public static int size10 = 2131166102;

        public static int size11 = 2131166103;

        public static int size12 = 2131166104;

        public static int size12_prodlist = 2131166105;

        public static int size13 = 2131166106;

        public static int size13_home = 2131166107;

        public static int size13_home_header = 2131166108;

        public static int size13_signup = 2131166109;

        public static int size13_subcat_autosugg = 2131166110;

        public static int size13_subcat_catText = 2131166111;

        public static int size13_subcat_descr = 2131166112;

        public static int size13_subcat_header = 2131166113;

        public static int size14 = 2131166114;

        public static int size15 = 2131166115;

        public static int size16 = 2131166116;

        public static int size17 = 2131166117;

        public static int size18 = 2131166118;

        public static int size20 = 2131166119;

        public static int size22 = 2131166120;

        public static int size24 = 2131166121;

        public static int size35 = 2131166122;

        public static int size50 = 2131166123;

        public static int size6 = 2131166124;

        public static int size8 = 2131166125;

        public static int size9 = 2131166126;

        public static int size_10_sp = 2131166127;

        public static int size_11_sp = 2131166128;

        public static int size_12_sp = 2131166129;

        public static int size_13_sp = 2131166130;

        public static int size_14_sp = 2131166131;

        public static int size_15_sp = 2131166132;

        public static int size_16_sp = 2131166133;

        public static int size_17_sp = 2131166134;

        public static int size_18_sp = 2131166135;

        public static int size_19_sp = 2131166136;

        public static int size_20_sp = 2131166137;

        public static int size_21_sp = 2131166138;

        public static int size_22_sp = 2131166139;

        public static int size_24_sp = 2131166140;

        public static int size_9_sp = 2131166141;

        public static int size_default_height = 2131166142;

        public static int sliding_tab_height = 2131166143;

        public static int tab_height = 2131166148;

        public static int tab_indicator_height = 2131166149;

        public static int tablet_home_header_height = 2131166150;

        public static int tablet_home_min_header_height = 2131166151;

        public static int text_margin = 2131166152;

        public static int text_size_medium = 2131166153;

        public static int text_size_small = 2131166154;

        public static int toolbar_height = 2131166155;

        public static int writereview_text = 2131166170;

        public static int writereview_text_taptostar = 2131166171;

        public static int writereview_text_uniquestiontext = 2131166172;
    }

    public static final class drawable {
        public static int achivementlineboc = 2131230839;

        public static int actionbarnavigation = 2131230840;
    }
}
