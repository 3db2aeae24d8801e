/*
 * Holds static int ID constants for views, so code can refer to them by name instead of raw
 * numbers.
 */
package androidx.browser;

public final class R$id {
  public static final int browser_actions_header_text = 0x7f0801f6;

  public static final int browser_actions_menu_item_icon = 0x7f0801f7;

  public static final int browser_actions_menu_item_text = 0x7f0801f8;

  public static final int browser_actions_menu_items = 0x7f0801f9;

  public static final int browser_actions_menu_view = 0x7f0801fa;

  /**
   * Private constructor blocks instantiation.
   */
  private R$id() {
  }
}
