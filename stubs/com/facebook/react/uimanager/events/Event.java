// Stand-in for React Native's event base class, which this Maven build can't compile against: a
// marker for the events this library makes.
package com.facebook.react.uimanager.events;

public interface Event {
}
