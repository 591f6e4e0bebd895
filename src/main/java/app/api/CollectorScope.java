/*
 * Empty subtype of BaseScope; it declares no members of its own.
 */
package app.api;

public interface CollectorScope extends BaseScope {
}
