package app.linkutils;

/**
 * State of the link being checked by VideoLinkHelper.
 */
public abstract class LinkState {
    public static String currentLinkType;
    public static Boolean linkSupported;
    public static boolean checkingLink;
    public static boolean dialogShown;
}
