/*
 * UiListener implementation that declares no members of its own.
 */
package app.ui.placeholder;

import com.jalvivex.core.ui.UiListener;

public class PlaceholderUiComponent implements UiListener {
}
