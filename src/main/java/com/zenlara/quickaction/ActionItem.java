package com.zenlara.quickaction;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction: its id, title, title colour ("#RRGGBB") and icon.
 */
public class ActionItem {
	private int actionId;
	private String title;
	private String color;
	private Drawable icon;
	private boolean sticky;

	public ActionItem(int actionId, String title, String color, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.color = color;
		this.icon = icon;
	}

	public int getActionId() {
		return actionId;
	}

	public String getTitle() {
		return title;
	}

	public String getColor() {
		return color;
	}

	public Drawable getIcon() {
		return icon;
	}

	/**
	 * A sticky item leaves the popup open when tapped; the listener then dismisses it.
	 */
	public void setSticky(boolean sticky) {
		this.sticky = sticky;
	}

	public boolean isSticky() {
		return sticky;
	}
}
