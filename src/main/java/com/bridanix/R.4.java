package com.bridanix;

public final class R {
    public static final class style {
        public static int ActionBarButton = 2131951616;
        public static int ActionBarStyle_Transparent = 2131951617;
        public static int ActionBarStyle_Transparent_TitleTextStyle = 2131951618;
        public static int ActoinBarButtonOffWhite = 2131951619;
        public static int ActoinBarButtonWhite = 2131951620;
        public static int AppTheme = 2131951632;
        public static int AppTheme_NoActionBar = 2131951633;
        public static int BoldTextStyle = 2131951910;
        public static int ButtonText = 2131951911;
        public static int CalenderTheme = 2131951912;
        public static int CircularProgress = 2131951916;
        public static int CustomBottomSheetDialogTheme = 2131951923;
        public static int CustomBottomSheetStyle = 2131951924;
        public static int CustomDatePickerDialogTheme = 2131951925;
        public static int CustomRatingBar = 2131951926;
        public static int DialogAnimation = 2131951928;
        public static int DialogSlideAnim = 2131951929;
        public static int DialogTheme = 2131951930;
        public static int FacebookLoginButton = 2131951931;
        public static int MineCustomTabText = 2131951966;
        public static int MyDarkToolbarStyle = 2131951967;
        public static int MyDatePickerStyle = 2131951968;
        public static int MyFragmentdialogs = 2131951969;
        public static int MyMaterialTheme = 2131951970;
        public static int MyMaterialTheme_AppBarOverlay = 2131951971;
        public static int MyMaterialTheme_PopupOverlay = 2131951972;
        public static int MyTheme = 2131951973;
        public static int MyTheme_ActionBar_TabBar = 2131951974;
        public static int MyTheme_ActionBar_TabText = 2131951975;
        public static int MyTheme_ActionBar_TabView = 2131951976;
        public static int NormalTextStylesssss = 2131951977;
        public static int OverflowButton = 2131951978;
        public static int PopupMenu = 2131951993;
        public static int ProfileDialogAnimation = 2131951994;
        public static int ScrollingPagerIndicator = 2131952012;
        public static int TextAppearance_App_TextInputLayout = 2131952078;
        public static int TextLabel = 2131952204;
        public static int Theme_AppCompat_Translucent = 2131952227;
        public static int Theme_Transparent = 2131952311;
        public static int TransparentOverlay = 2131952426;
        public static int TransparentTheme = 2131952427;
        public static int Widget = 2131952428;
        public static int bgTheme = 2131952813;
        public static int blueRatingBar = 2131952814;
        public static int bottom_dialog_animation = 2131952815;
        public static int codeLabel = 2131952816;
        public static int com_facebook_loginview_default_style = 2131952824;
        public static int com_facebook_loginview_silver_style = 2131952825;
        public static int darkgreenRatingBar = 2131952826;
        public static int detail_title_textview = 2131952827;
        public static int dialog_animation = 2131952828;
        public static int dialog_animation_login = 2131952829;
        public static int dialog_travel_animation = 2131952830;
        public static int editPersonalDetails = 2131952831;
        public static int editTextStyle = 2131952832;
        public static int editTextStyleSmall = 2131952833;
        public static int edittext_color_border = 2131952834;
        public static int edittext_comment_color_border = 2131952835;
        public static int edtProfileEditText = 2131952836;
        public static int edtProfileTextView = 2131952837;
        public static int fab_rar_animation = 2131952838;
        public static int foodRatingBar = 2131952839;
        public static int foodRatingBarSmall = 2131952840;
        public static int foodRatingBarchange = 2131952841;
        public static int goldRatingBar = 2131952842;
        public static int grayButton = 2131952843;
        public static int greenButton = 2131952844;
        public static int hinttextEditProfile = 2131952845;
        public static int hinttextEditProfilephonenumber = 2131952846;
        public static int hinttextLabel = 2131952847;
        public static int inviteFriendStyle = 2131952848;
        public static int lightgreenRatingBar = 2131952849;
        public static int menu_labels_style = 2131952850;
        public static int noShadow = 2131952851;
        public static int orangeRatingBar = 2131952852;
        public static int otpEditStyle = 2131952853;
        public static int popupMenu = 2131952854;
        public static int productlisting = 2131952855;
        public static int productlisting_1 = 2131952856;
        public static int ptr_arrow = 2131952857;
        public static int ptr_header = 2131952858;
        public static int ptr_headerContainer = 2131952859;
        public static int ptr_last_updated = 2131952860;
        public static int ptr_spinner = 2131952861;
        public static int ptr_text = 2131952862;
        public static int ptr_textwrapper = 2131952863;
        public static int rating_rr_animation = 2131952864;
        public static int ratingbar_2 = 2131952865;
        public static int ratingbar_corporate = 2131952866;
        public static int ratingbar_five = 2131952867;
        public static int ratingbar_four = 2131952868;
        public static int ratingbar_main = 2131952869;
        public static int ratingbar_one = 2131952870;
        public static int ratingbar_third = 2131952871;
        public static int redCompareRatingBar = 2131952872;
        public static int redRatingBar = 2131952873;
        public static int reviewEditTextStyle = 2131952874;
        public static int signupStyle = 2131952875;
        public static int snackbar_animation = 2131952876;
        public static int sortpadding = 2131952877;
        public static int spinnerItemStyle = 2131952878;
        public static int spinner_item_style = 2131952879;
        public static int textInput = 2131952880;
        public static int textInputLayout = 2131952881;
        public static int textInputphone = 2131952882;
        public static int travelcriteria = 2131952884;
        public static int txtAddProductTitle = 2131952885;
        public static int txtAddProductValue = 2131952886;
        public static int txtProfileBatch = 2131952887;
        public static int userProfile = 2131952888;
        public static int writeRating = 2131952889;
        public static int writeStarRating = 2131952890;
        public static int writeStarRating1 = 2131952891;
        public static int writereview_ratingbar = 2131952892;
        public static int writeuniqueRating = 2131952893;

        private style() {
        }
    }

    public static final class styleable {
        public static int AddFloatingActionButton_fab_plusIconColor = 0;
        public static int CirclePageIndicator_android_background = 1;
        public static int CirclePageIndicator_android_orientation = 0;
        public static int CirclePageIndicator_centered = 2;
        public static int CirclePageIndicator_fillColor = 3;
        public static int CirclePageIndicator_pageColor = 4;
        public static int CirclePageIndicator_radius = 5;
        public static int CirclePageIndicator_snap = 6;
        public static int CirclePageIndicator_strokeColor = 7;
        public static int CirclePageIndicator_strokeWidth = 8;
        public static int CircularImageView_civ_border = 0;
        public static int CircularImageView_civ_border_color = 1;
        public static int CircularImageView_civ_border_width = 2;
        public static int CircularImageView_civ_selector = 3;
        public static int CircularImageView_civ_selector_color = 4;
        public static int CircularImageView_civ_selector_stroke_color = 5;
        public static int CircularImageView_civ_selector_stroke_width = 6;
        public static int CircularImageView_civ_shadow = 7;
        public static int CustomCircularImageViewTheme_circularImageViewStyle = 0;
        public static int ElasticDragDismissFrameLayout_dragDismissDistance = 0;
        public static int ElasticDragDismissFrameLayout_dragDismissEnableBottomDrag = 1;
        public static int ElasticDragDismissFrameLayout_dragDismissFraction = 2;
        public static int ElasticDragDismissFrameLayout_dragDismissScale = 3;
        public static int ElasticDragDismissFrameLayout_dragElasticity = 4;
        public static int ElasticDragDismissFrameLayout_enableScaleX = 5;
        public static int ElasticDragDismissFrameLayout_ignoreNestedScrollWarnings = 6;
        public static int ExpandableTextView_trimLength = 0;
        public static int FloatingActionButton_android_enabled = 0;
        public static int FloatingActionButton_backgroundTint = 1;
        public static int FloatingActionButton_backgroundTintMode = 2;
        public static int FloatingActionButton_borderWidth = 3;
        public static int FloatingActionButton_elevation = 4;
        public static int FloatingActionButton_ensureMinTouchTargetSize = 5;
        public static int FloatingActionButton_fabCustomSize = 6;
        public static int FloatingActionButton_fabSize = 7;
        public static int FloatingActionButton_fab_colorDisabled = 8;
        public static int FloatingActionButton_fab_colorNormal = 9;
        public static int FloatingActionButton_fab_colorPressed = 10;
        public static int FloatingActionButton_fab_icon = 11;
        public static int FloatingActionButton_fab_size = 12;
        public static int FloatingActionButton_fab_stroke_visible = 13;
        public static int FloatingActionButton_fab_title = 14;
        public static int FloatingActionButton_hideMotionSpec = 15;
        public static int FloatingActionButton_hoveredFocusedTranslationZ = 16;
        public static int FloatingActionButton_maxImageSize = 17;
        public static int FloatingActionButton_pressedTranslationZ = 18;
        public static int FloatingActionButton_rippleColor = 19;
        public static int FloatingActionButton_shapeAppearance = 20;
        public static int FloatingActionButton_shapeAppearanceOverlay = 21;
        public static int FloatingActionButton_showMotionSpec = 22;
        public static int FloatingActionButton_useCompatPadding = 23;
        public static int FloatingActionsMenu_fab_addButtonColorNormal = 0;
        public static int FloatingActionsMenu_fab_addButtonColorPressed = 1;
        public static int FloatingActionsMenu_fab_addButtonPlusIconColor = 2;
        public static int FloatingActionsMenu_fab_addButtonSize = 3;
        public static int FloatingActionsMenu_fab_addButtonStrokeVisible = 4;
        public static int FloatingActionsMenu_fab_expandDirection = 5;
        public static int FloatingActionsMenu_fab_labelStyle = 6;
        public static int FloatingActionsMenu_fab_labelsPosition = 7;
        public static int InkPageIndicator_ipi_animationDuration = 0;
        public static int InkPageIndicator_ipi_currentPageIndicatorColor = 1;
        public static int InkPageIndicator_ipi_dotDiameter = 2;
        public static int InkPageIndicator_ipi_dotGap = 3;
        public static int InkPageIndicator_ipi_pageIndicatorColor = 4;
        public static int LinePageIndicator_android_background = 0;
        public static int LinePageIndicator_centered = 1;
        public static int LinePageIndicator_gapWidth = 2;
        public static int LinePageIndicator_lineWidth = 3;
        public static int LinePageIndicator_selectedColor = 4;
        public static int LinePageIndicator_strokeWidth = 5;
        public static int LinePageIndicator_unselectedColor = 6;
        public static int LoaderView_loaderFrameDelay = 0;
        public static int LoaderView_loaderType = 1;
        public static int PagerSlidingTabStrip_pstsDividerColor = 0;
        public static int PagerSlidingTabStrip_pstsDividerPadding = 1;
        public static int PagerSlidingTabStrip_pstsIndicatorColor = 2;
        public static int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        public static int PagerSlidingTabStrip_pstsScrollOffset = 4;
        public static int PagerSlidingTabStrip_pstsShouldExpand = 5;
        public static int PagerSlidingTabStrip_pstsTabBackground = 6;
        public static int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7;
        public static int PagerSlidingTabStrip_pstsTextAllCaps = 8;
        public static int PagerSlidingTabStrip_pstsTextColor = 9;
        public static int PagerSlidingTabStrip_pstsUnderlineColor = 10;
        public static int PagerSlidingTabStrip_pstsUnderlineHeight = 11;
        public static int PagerSlidingTabStrip_pstsUnselectedTextColor = 12;
        public static int RangeBar_barColor = 0;
        public static int RangeBar_barWeight = 1;
        public static int RangeBar_connectingLineColor = 2;
        public static int RangeBar_connectingLineWeight = 3;
        public static int RangeBar_thumbColorNormal = 4;
        public static int RangeBar_thumbColorPressed = 5;
        public static int RangeBar_thumbImageNormal = 6;
        public static int RangeBar_thumbImagePressed = 7;
        public static int RangeBar_thumbRadius = 8;
        public static int RangeBar_tickCount = 9;
        public static int RangeBar_tickHeight = 10;
        public static int ScrollableLayout_scrollable_closeUpAnimationMillis = 0;
        public static int ScrollableLayout_scrollable_closeUpAnimatorInterpolator = 1;
        public static int ScrollableLayout_scrollable_considerIdleMillis = 2;
        public static int ScrollableLayout_scrollable_defaultCloseUp = 3;
        public static int ScrollableLayout_scrollable_friction = 4;
        public static int ScrollableLayout_scrollable_maxScroll = 5;
        public static int ScrollableLayout_scrollable_scrollerFlywheel = 6;
        public static int ScrollingPagerIndicator_spi_dotColor = 0;
        public static int ScrollingPagerIndicator_spi_dotMinimumSize = 1;
        public static int ScrollingPagerIndicator_spi_dotSelectedColor = 2;
        public static int ScrollingPagerIndicator_spi_dotSelectedSize = 3;
        public static int ScrollingPagerIndicator_spi_dotSize = 4;
        public static int ScrollingPagerIndicator_spi_dotSpacing = 5;
        public static int ScrollingPagerIndicator_spi_looped = 6;
        public static int ScrollingPagerIndicator_spi_orientation = 7;
        public static int ScrollingPagerIndicator_spi_visibleDotCount = 8;
        public static int ScrollingPagerIndicator_spi_visibleDotThreshold = 9;
        public static int ShimmerLayout_shimmer_angle = 0;
        public static int ShimmerLayout_shimmer_animation_duration = 1;
        public static int ShimmerLayout_shimmer_auto_start = 2;
        public static int ShimmerLayout_shimmer_color = 3;
        public static int ShimmerLayout_shimmer_gradient_center_color_width = 4;
        public static int ShimmerLayout_shimmer_mask_width = 5;
        public static int ShimmerLayout_shimmer_reverse_animation = 6;
        public static int SlidingTabLayout_indicatorColor = 0;
        public static int SlidingTabLayout_shouldExpand = 1;
        public static int SlidingTabLayout_tabBackground = 2;
        public static int SlidingTabLayout_tabBackgroundTextViewId = 3;
        public static int StickyScrollView_stickyFooter = 0;
        public static int StickyScrollView_stickyHeader = 1;
        public static int StickyScrollView_stuckShadowDrawable = 2;
        public static int StickyScrollView_stuckShadowHeight = 3;
        public static int TitlePageIndicator_android_background = 2;
        public static int TitlePageIndicator_android_textColor = 1;
        public static int TitlePageIndicator_android_textSize = 0;
        public static int TitlePageIndicator_clipPadding = 3;
        public static int TitlePageIndicator_footerColor = 4;
        public static int TitlePageIndicator_footerIndicatorHeight = 5;
        public static int TitlePageIndicator_footerIndicatorStyle = 6;
        public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
        public static int TitlePageIndicator_footerLineHeight = 8;
        public static int TitlePageIndicator_footerPadding = 9;
        public static int TitlePageIndicator_linePosition = 10;
        public static int TitlePageIndicator_selectedBold = 11;
        public static int TitlePageIndicator_selectedColor = 12;
        public static int TitlePageIndicator_titlePadding = 13;
        public static int TitlePageIndicator_topPadding = 14;
        public static int Triangle_triangleColor = 0;
        public static int Triangle_triangleStrokeColor = 1;
        public static int Triangle_triangleStrokeWidth = 2;
        public static int TypefaceEditText_fontEditText = 0;
        public static int TypefaceTextView_fontName = 0;
        public static int UnderlinePageIndicator_android_background = 0;
        public static int UnderlinePageIndicator_fadeDelay = 1;
        public static int UnderlinePageIndicator_fadeLength = 2;
        public static int UnderlinePageIndicator_fades = 3;
        public static int UnderlinePageIndicator_selectedColor = 4;
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static int circleview_cAngleEnd = 0;
        public static int circleview_cAngleStart = 1;
        public static int circleview_cFillColor = 2;
        public static int circleview_cRadius = 3;
        public static int circleview_cStrokeColor = 4;
        public static int circleview_cStrokeWidth = 5;
        public static int[] AddFloatingActionButton = {2130969166};
        public static int[] CirclePageIndicator = {16842948, 16842964, 2130968757, 2130969178, 2130969593, 2130969648, 2130969755, 2130969797, 2130969798};
        public static int[] CircularImageView = {2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814};

        public static int[] CustomCircularImageViewTheme = {2130968805};

        public static int[] ElasticDragDismissFrameLayout = {2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969102, 2130969279};

        public static int[] ExpandableTextView = {2130969997};

        public static int[] FloatingActionButton = {16842766, 2130968658, 2130968659, 2130968696, 2130969095, 2130969113, 2130969152, 2130969153, 2130969159, 2130969160, 2130969161, 2130969163, 2130969167, 2130969168, 2130969169, 2130969256, 2130969269, 2130969503, 2130969627, 2130969665, 2130969707, 2130969715, 2130969735, 2130970009};

        public static int[] FloatingActionsMenu = {2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969162, 2130969164, 2130969165};

        public static int[] InkPageIndicator = {2130969294, 2130969295, 2130969296, 2130969297, 2130969298};

        public static int[] LinePageIndicator = {16842964, 2130968757, 2130969242, 2130969422, 2130969702, 2130969798, 2130970007};

        public static int[] LoaderView = {2130969440, 2130969441};

        public static int[] PagerSlidingTabStrip = {2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643};

        public static int[] RangeBar = {2130968677, 2130968679, 2130968918, 2130968919, 2130969909, 2130969910, 2130969917, 2130969918, 2130969919, 2130969930, 2130969931};

        public static int[] ScrollableLayout = {2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692};

        public static int[] ScrollingPagerIndicator = {2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766};

        public static int[] ShimmerLayout = {2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724};

        public static int[] SlidingTabLayout = {2130969285, 2130969726, 2130969821, 2130969822};

        public static int[] StickyScrollView = {2130969794, 2130969795, 2130969799, 2130969800};

        public static int[] TitlePageIndicator = {16842901, 16842904, 16842964, 2130968816, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969420, 2130969701, 2130969702, 2130969952, 2130969968};

        public static int[] Triangle = {2130969991, 2130969992, 2130969993};

        public static int[] TypefaceEditText = {2130969218};

        public static int[] TypefaceTextView = {2130969220};

        public static int[] UnderlinePageIndicator = {16842964, 2130969170, 2130969171, 2130969172, 2130969702};

        public static int[] ViewPagerIndicator = {2130970020, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025};

        public static int[] circleview = {2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738};

        private styleable() {
        }
    }

    public static final class xml {
        public static int analytics_global_config = 2132082688;
        public static int app_tracker = 2132082689;
        public static int network_security_config = 2132082690;
        public static int provider_paths = 2132082691;

        private xml() {
        }
    }
}
