/*
 * Empty final class with no fields, constructors or methods declared.
 */
package app.ads;

public final class UtilityHolder {
}
