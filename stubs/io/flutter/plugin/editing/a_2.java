// Stands in for a Flutter engine callback interface that Holder implements; it has no members here.
package io.flutter.plugin.editing;

public interface a_2 {
}
