// Stand-in for the anywheresoftware.b4a runtime's ViewWrapper, written for this project: the base of
// the view wrappers. Position and size live in the view's BALayout.LayoutParams.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> {
	public static int lastId;
	private T view;

	/** Creates the view that the wrapper holds. */
	protected abstract T createView(Context context);

	/** Creates the view and raises "eventname_click" on a click, where the sub exists. */
	public void Initialize(final BA ba, String eventName) {
		view = createView(ba.context);
		final String event = eventName.toLowerCase(BA.cul);
		// Only Click is wired here. B4A's own ViewWrapper also raises eventname_longclick on a
		// long press when that sub exists.
		if (event.length() > 0 && ba.subExists(event + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, event + "_click");
				}
			});
		}
		innerInitialize(ba, event);
	}

	/** Wires the events that a kind of view adds. */
	protected void innerInitialize(BA ba, String event) {
	}

	public boolean IsInitialized() {
		return view != null;
	}

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	private BALayout.LayoutParams lp() {
		return (BALayout.LayoutParams) view.getLayoutParams();
	}

	/** Also gives a view that was never added its place. */
	public void SetLayout(int left, int top, int width, int height) {
		view.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	public int getLeft() {
		return lp().left;
	}

	public void setLeft(int left) {
		lp().left = left;
		view.requestLayout();
	}

	public int getTop() {
		return lp().top;
	}

	public void setTop(int top) {
		lp().top = top;
		view.requestLayout();
	}

	public int getWidth() {
		return lp().width;
	}

	public void setWidth(int width) {
		lp().width = width;
		view.requestLayout();
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		lp().height = height;
		view.requestLayout();
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		view.setBackground(new ColorDrawable(color));
	}

	public void setBackground(Drawable drawable) {
		view.setBackground(drawable);
	}

	public Object getTag() {
		return view.getTag();
	}

	public void setTag(Object tag) {
		view.setTag(tag);
	}

	public void BringToFront() {
		view.bringToFront();
	}

	public void Invalidate() {
		view.invalidate();
	}
}
