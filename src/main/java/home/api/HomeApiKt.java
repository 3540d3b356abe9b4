package home.api;

import org.jetbrains.annotations.Nullable;

import app.bot.Bot;
import app.util.seq.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeApiKt {

/**
 * Return a list of private sessions from home page data.
 */
@Nullable
public static final List<Bot> getPrivateSessions() {
  // Needs a HomeApi registered with ServiceLocator. A null held list yields null, not an empty
  // list.
  List<Bot> items = ServiceLocator.getService(HomeApi.class).getSessionList().getValue();
  if (items != null) {
    return filterPrivateSessions(items);
  }
  return null;
}

/**
 * Return a new list of private bots.
 * @return the filtered list
 */
@Nullable
public static final List<Bot> filterPrivateSessions(@Nullable List<Bot> list) {
  // Null input gives null. Otherwise a new list is built, possibly empty, and the input is left
  // unchanged.
  List<Bot> botList = null;
  if (list != null) {
    Iterable iterable = list;
    Collection destination = new ArrayList();
    for (Object element : iterable) {
      Bot it = (Bot) element;
      // Type value 1 marks a private session; for example, types [1, 2, 1] give two items.
      boolean matches = it.getType() == 1;
      if (matches) {
        destination.add(element);
      }
    }
    botList = (List<Bot>) destination;
  }
  return botList;
}

/**
 * Return a list of group sessions from home page data.
 */
@Nullable
public static final List<Bot> getGroupSessions() {
  List<Bot> items = ServiceLocator.getService(HomeApi.class).getSessionList().getValue();
  if (items != null) {
    return filterGroupSessions(items);
  }
  return null;
}

/**
 * Return a new list of group bots.
 * @return the filtered list
 */
@Nullable
public static final List<Bot> filterGroupSessions(@Nullable List<Bot> list) {
  List<Bot> botList = null;
  if (list != null) {
    Iterable iterable = list;
    Collection destination = new ArrayList();
    for (Object element : iterable) {
      Bot it = (Bot) element;
      // Type value 2 marks a group session; any other value appears in neither filter.
      boolean matches = it.getType() == 2;
      if (matches) {
        destination.add(element);
      }
    }
    botList = (List<Bot>) destination;
  }
  return botList;
}
}
