/*
 * Empty interface typing the sheet's listener; ActionClickListener casts it to PositionedFragment.
 */
package app.ui;

public interface ActionSource {
}
