package com.ralrovik.capacitor.camera.preview.capacitorcamerapreview;

public final class R {
	private R() {}
	public static final class id {
		private id() {}
		public static int camera_container = 2131296370;
		public static int camera_loader = 2131296371;
		public static int camera_loader_spinner = 2131296372;
		public static int frame_camera_cont = 2131296481;
		public static int frame_container = 2131296482;
		public static int frame_view = 2131296483;
		public static int picture_view = 2131296648;
		public static int video_view = 2131296788;
		public static int webview = 2131296797;
	}
	public static final class layout {
		private layout() {}
		public static int bridge_layout_main = 2131492894;
		public static int camera_activity = 2131492897;
	}
	public static final class string {
		private string() {}
		public static int my_string = 2131820801;
	}
	public static final class style {
		private style() {}
		public static int CameraPreviewTheme = 2131886380;
	}
}
