// Stand-in for the anywheresoftware.b4a runtime's CompoundButtonWrapper, written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
		@Override
		protected CheckBox createView(Context context) {
			return new CheckBox(context);
		}

		/** Raises "eventname_checkedchange" with the new state, where the sub exists. */
		@Override
		protected void innerInitialize(final BA ba, final String event) {
			if (event.length() > 0 && ba.subExists(event + "_checkedchange")) {
				getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton button, boolean isChecked) {
						ba.raiseEvent(button, event + "_checkedchange", isChecked);
					}
				});
			}
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}
	}
}
