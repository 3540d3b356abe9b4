/*
 * Declares a stats event class with no fields or methods.
 */
package stats.event;

public class EmptyStat {

}
