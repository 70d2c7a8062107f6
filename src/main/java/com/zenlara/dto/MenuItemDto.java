package com.zenlara.dto;

/**
 * One menu entry: its title, thumbnail URI and packet, the URI that rows after the fixed screens
 * open.
 */
public class MenuItemDto {
	private String title;
	private String thumb;
	private String packet;

	public MenuItemDto(String title, String thumb, String packet) {
		this.title = title;
		this.thumb = thumb;
		this.packet = packet;
	}

	public String getTitle() {
		return title;
	}

	public String getThumb() {
		return thumb;
	}

	public String getPacket() {
		return packet;
	}
}
