/*
 * Holds one int id per bindable name, used as the keys that the data binding library passes to a
 * binding's setVariable and to notifyPropertyChanged. Only constants live here, with no state or
 * methods, so each name maps to a single id wherever it is used.
 */
package app.chat.impl;

/**
 * Data-binding property ids of every layout variable and bindable property the app's bindings use.
 * As the data-binding compiler writes it: _all (every property) is 0, the others follow by name.
 */
public class BR {
  public static final int _all = 0;
  /**
   * Ids 1 to 59 run in alphabetical order of the names with no gaps, so adding a name shifts every
   * later id; code should use these constants and never their numbers.
   */
  public static final int aiSugItem = 1;
  public static final int buttonText = 2;
  public static final int callback = 3;
  public static final int cardModel = 4;
  public static final int chatViewModel = 5;
  public static final int clickHandler = 6;
  public static final int clickListener = 7;
  public static final int creditCount = 8;
  public static final int data = 9;
  public static final int day = 10;
  public static final int defaultIcon = 11;
  public static final int dialog = 12;
  public static final int enabled = 13;
  public static final int errorMsg = 14;
  public static final int errorRetryBtn = 15;
  public static final int eventHandler = 16;
  public static final int expertItem = 17;
  public static final int fileModel = 18;
  public static final int fragment = 19;
  public static final int handler = 20;
  public static final int hintText = 21;
  public static final int holder = 22;
  public static final int isBound = 23;
  public static final int item = 24;
  public static final int itemState = 25;
  public static final int label = 26;
  public static final int listener = 27;
  public static final int loadError = 28;
  public static final int loadState = 29;
  public static final int menuItem = 30;
  public static final int model = 31;
  public static final int modelId = 32;
  public static final int online = 33;
  public static final int option = 34;
  public static final int pageModel = 35;
  /**
   * param and params are separate ids, so setting one never sets the other; a layout's variable
   * must be set through the exact name it declares.
   */
  public static final int param = 36;
  public static final int params = 37;
  public static final int presenter = 38;
  public static final int previewModel = 39;
  public static final int retryListener = 40;
  public static final int searchResult = 41;
  public static final int selected = 42;
  public static final int selectedIcon = 43;
  public static final int session = 44;
  public static final int settingsState = 45;
  public static final int showInfoIcon = 46;
  public static final int signinDay = 47;
  public static final int source = 48;
  public static final int starterText = 49;
  public static final int state = 50;
  public static final int stateViewModel = 51;
  public static final int target = 52;
  public static final int text = 53;
  public static final int title = 54;
  public static final int unbound = 55;
  public static final int view = 56;
  public static final int viewData = 57;
  public static final int viewModel = 58;
  /**
   * vm and viewModel are likewise two distinct ids for two different variable names.
   */
  public static final int vm = 59;
}
