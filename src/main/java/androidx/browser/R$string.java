/*
 * Holds static int string resource IDs for a toast message and three fallback menu labels.
 */
package androidx.browser;

public final class R$string {
  public static final int copy_toast_msg = 0x7f100068;

  public static final int fallback_menu_item_copy_link = 0x7f10006d;

  public static final int fallback_menu_item_open_in_browser = 0x7f10006e;

  public static final int fallback_menu_item_share_link = 0x7f10006f;

  /**
   * Private constructor blocks instantiation.
   */
  private R$string() {
  }
}
