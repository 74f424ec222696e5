package unnamed;

/**
 * What a dashboard menu item asks the main screen to do.
 */
public enum DrawerMenuAction {
    BACK_PRESS,
    CREATE_MY_WEB_SITE,
    DOWNLOAD_RESUME,
    MY_PROFILE,
    SHARE_RESUME,
    SHARE_WEB_SITE_ADDRESS,
    ADD_BUSINESS_PAGE,
    AD_JOB_OPPORTUNITY,
    ANNOUNCEMENT,
    CREATE_JOB_OPPORTUNITY,
    MY_MESSAGE,
    NEW_POST,
    SEARCH_IN_COMPANY
}
