package app.weather;

/**
 * Posted on the EventBus when the chosen weather city changes; the home tab reloads its weather.
 */
public final class CityChangedEvent {
}
