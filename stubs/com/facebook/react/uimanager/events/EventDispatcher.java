// Stand-in for React Native's EventDispatcher, which this Maven build can't compile against:
// only the member this library calls. The caller hands in the dispatcher.
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
    void dispatchEvent(Event event);
}
