/*
 * Holds static lists of status and category entries that are shared across the app. No instance
 * state is kept, and each field stays null until some code assigns it.
 */
package com.zenlara.little.quotes;

import java.util.ArrayList;

public class ConstantDataTapstrip {
	public ConstantDataTapstrip() {

	}

	public static ArrayList<StatusDTO> arrayFunfactFamilyOnline;
	public static ArrayList<StatusDTO> arrayFunfactFriendOnline;
	public static ArrayList<StatusDTO> arrayFunfactLoveOnline;
	public static ArrayList<StatusDTO> arrayFunfactLifeOnline;

	public static ArrayList<CategoryDTO> categorysOnline;
	public static ArrayList<CategoryDTO> categorysLocal;

	/**
	 * FragmentChild reads these four lists by tab position: 0 life, 1 love, 2 family, 3 friend.
	 */
	public static ArrayList<StatusDTO> arrayFunfactFamily;
	public static ArrayList<StatusDTO> arrayFunfactFriend;
	public static ArrayList<StatusDTO> arrayFunfactLove;
	public static ArrayList<StatusDTO> arrayFunfactLife;
}
