/*
 * Callback for reporting a declaration whose visibility can't be inferred.
 */
package unnamed;

public interface ErrorReporting {
    void reportCannotInferVisibility(DescriptorNode descriptor);
}
