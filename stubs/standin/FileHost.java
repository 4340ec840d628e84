// Stand-in for the art file host http://files.example/, which can't be had here. It serves the four
// ZIP archives that activitiy.ActivitySetup downloads, filled with placeholder art drawn here at run
// time (one flat shape per image, a word on image buttons; no real art), every entry a PNG, each
// archive padded to the exact byte size the app checks. GET and POST alike; other paths: 404.
package standin;

import api_common.helper.Flags;
import api_common.portrait.PortraitDatabase;
import api_common.portrait.PortraitElement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;
import java.util.zip.*;

import javax.imageio.ImageIO;

public final class FileHost implements HttpHandler {
	/** Archive name and the exact byte size that ActivitySetup checks. */
	public static final Map<String, Integer> SIZES = Map.of("flags-240-1", 345869, "portrait-250-1", 401097,
			"prepared_portrait-250-1", 808752, "graphics-240-2", 2047792);
	/** Built once per JVM, on first request (the portrait database of the first FileHost that builds). */
	private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();
	/** The names the code loads from graphics-240-2 ({a,b} expands, # is a player colour 0..6). */
	private static final String GRAPHICS = "background_{default,dialog_hexagon,frame_portrait,game_bottom,game_map,"
			+ "portrait_default,screen_bottom,settings,title_nickname} background_portrait_# "
			+ "button_{arrow_left,arrow_right,end_turn,pause,resume,zoom}_{normal,pressed,disabled} "
			+ "button_{avatar,clear_portrait_type,close_chat,continue,info,login,logout,manual,no,open_chat,options,play,"
			+ "player_view_extra_info,player_view_signature_info,profile,ranking,select_chat_line,yes}_{normal,pressed} "
			+ "button_settings_{open,close}_normal dice{0,1}#{0,1,2,3} dice_{left,right} dice_shadow_{0,1} die_# die_big_# "
			+ "die_big_pressed {info,options,portrait}_deco_{top,bottom}_{left,right} laurel_{bronze,gold,silver} logo "
			+ "new_dice_# portrait_{cup,current_player,lock,unknown} portrait_overlay{,_away,_dead,_disconnected,_paused} "
			+ "progress_level_{empty,full,unknown} ranking_change_{down,none,up} select_color_bg_{disabled,normal,pressed} "
			+ "speechbubble{,_small} spinner_default_normal timeout_{empty,full,right_cap} winner_splash";
	/** Pixel size at 240 dpi: "w h name-prefixes", the longest prefix wins (a landscape screen is 800x480). */
	private static final String[] SIZE = ("60 60 button_arrow button_clear die_big,96 48 button_settings,72 48 button_select,"
			+ "72 36 button_player portrait_overlay_,120 60 button_yes button_no winner,150 60 button,800 480 background_default,"
			+ "72 72 button_end button_pause button_resume button_zoom button_open button_close,680 384 background_game_map,"
			+ "680 84 background_game_bottom,800 60 background_screen,240 420 background_settings,240 48 background_title,"
			+ "360 240 background_dialog,216 216 background_frame,120 96 background_portrait portrait_overlay,12 12 timeout_right,"
			+ "680 12 timeout,240 24 progress,15 36 dice0 dice_shadow_0,30 72 dice1 dice_shadow_1,120 120 dice,36 36 die laurel,"
			+ "30 30 new_dice portrait_cup,84 84 select,480 120 logo,36 30 speechbubble_small,360 180 speechbubble,240 60 spinner,"
			+ "24 24 ranking portrait_current,96 96 portrait_unknown portrait_lock,48 48 portrait_deco info options").split(",");
	/** Fixed colours by name ending; the rest get a hue from the name. */
	private static final String[] TINT = ("_full 40a040,_empty 505050,_unknown 909090,_up 40a040,_down c04040,"
			+ "_none 909090,_gold d4af37,_silver c0c0c0,_bronze cd7f32,_right_cap c04040,_disabled b0b0b0").split(",");
	private static final Pattern PLAYER_NAME = Pattern.compile("(?:dice[01]|background_portrait_|die_(?:big_)?|new_dice_)(\\d)\\d?");
	/** Portrait layers, 100x100 at 250 dpi, all drawn at (0,0): x, y, w, h, oval; PORTRAIT_TYPES order. */
	private static final int[][] PART = {{28, 40, 44, 9, 0}, {26, 31, 48, 5, 0}, {22, 35, 56, 16, 0}, {15, 2, 70, 24, 1},
			{25, 62, 50, 34, 1}, {36, 74, 28, 7, 0}, {46, 44, 8, 22, 0}, {15, 6, 70, 88, 1}};

	private final File m_fPortraitDb;
	private volatile boolean m_bDown;

	/** Reads the portrait database from src/main/res/raw/portrait (run from the project directory). */
	public FileHost() {
		this(new File("src/main/res/raw/portrait"));
	}

	public FileHost(File fPortraitDb) {
		m_fPortraitDb = fPortraitDb;
	}

	/** While down, every request is answered 503. */
	public void setDown(boolean bDown) {
		m_bDown = bDown;
	}

	@Override
	public void handle(HttpExchange x) throws IOException {
		try (x) {
			x.getRequestBody().readAllBytes();
			String sPath = x.getRequestURI().getPath(), sMethod = x.getRequestMethod();
			byte[] b = m_bDown || !sPath.endsWith(".bin") || !sMethod.matches("GET|POST") ? null : archive(sPath.substring(1, sPath.length() - 4));
			x.sendResponseHeaders(m_bDown ? 503 : b == null ? 404 : 200, b == null ? -1 : b.length);
			if (b != null) x.getResponseBody().write(b);
		}
	}

	/** The archive's bytes (e.g. "graphics-240-2"), or null for an unknown name. */
	public byte[] archive(String sName) {
		return SIZES.containsKey(sName) ? CACHE.computeIfAbsent(sName, this::build) : null;
	}

	private byte[] build(String sName) {
		try {
			Map<String, byte[]> arrEntries = new LinkedHashMap<>();
			Set<String> arrNames = new TreeSet<>();
			if (sName.startsWith("flags")) {
				for (String s : new TreeSet<>(Flags.getInstance().getCodes().keySet()))
					arrEntries.put(s, png(36, 24, new Rectangle(36, 24), hue(s, .35f, .9f), s.length() == 2 ? s : "?"));
			} else if (sName.startsWith("graphics")) {
				for (String s : GRAPHICS.replace("#", "{0,1,2,3,4,5,6}").split(" ")) expand(s, arrNames);
				for (String s : arrNames) arrEntries.put(s + ".png", graphic(s));
			} else {
				PortraitDatabase hDb;
				try (InputStream in = new FileInputStream(m_fPortraitDb)) {
					hDb = PortraitDatabase.load(in);
				}
				List<String> arrTypes = Arrays.asList(PortraitDatabase.PORTRAIT_TYPES);
				for (int t = 0; t <= PortraitDatabase.TYPE_MAX; t++) {
					PortraitElement[] arr = hDb.getPortraitElements(t == PortraitDatabase.TYPE_MAX ? PortraitDatabase.TYPE_ACHIEVEMENTS : t);
					for (PortraitElement e : arr == null ? new PortraitElement[0] : arr) arrNames.add(arrTypes.get(e.getPortraitType()) + "/" + e.getPortraitIndex());
				}
				if (sName.startsWith("portrait")) {  // the layers also need the head and the default portrait
					arrNames.add("head/0");
					String[] arrParts = PortraitDatabase.DEFAULT_PORTRAIT.split("\\|");
					for (int i = 0; i < arrParts.length; i++) if (!arrParts[i].equals("-1")) arrNames.add(arrTypes.get(i) + "/" + arrParts[i]);
				}
				for (String s : arrNames) {
					int t = arrTypes.indexOf(s.substring(0, s.indexOf('/'))), p[] = PART[t];
					int iColour = t == 7 ? 0xffe8c39e : Color.HSBtoRGB((t * 37 + Integer.parseInt(s.substring(s.indexOf('/') + 1)) * 53) % 360 / 360f, .6f, .8f);
					arrEntries.put(s, png(100, 100, p[4] == 1 ? new Ellipse2D.Float(p[0], p[1], p[2], p[3]) : new Rectangle(p[0], p[1], p[2], p[3]),
							t == 2 ? iColour & 0x99ffffff : iColour, null));
				}
			}
			int iSize = SIZES.get(sName);
			byte[] arrZip = zip(arrEntries, iSize - zip(arrEntries, 0).length);
			if (arrZip.length != iSize) throw new IllegalStateException(sName + ": " + arrZip.length + " bytes");
			return arrZip;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void expand(String s, Collection<String> arrOut) {
		int a = s.indexOf('{'), b = s.indexOf('}');
		if (a < 0) arrOut.add(s);
		else for (String p : s.substring(a + 1, b).split(",", -1)) expand(s.substring(0, a) + p + s.substring(b + 1), arrOut);
	}

	private static byte[] graphic(String n) throws IOException {
		int w = 0, h = 0, iBest = 0;
		for (String sGroup : SIZE) {
			String[] arr = sGroup.split(" ");
			for (int i = 2; i < arr.length; i++)
				if (n.startsWith(arr[i]) && arr[i].length() > iBest) { iBest = arr[i].length(); w = Integer.parseInt(arr[0]); h = Integer.parseInt(arr[1]); }
		}
		Shape hShape = new Rectangle(w, h);
		if (n.matches("dice[01]\\d\\d")) {  // a stack of 1..4 dice standing on the bottom edge
			int iTop = h - w - (n.charAt(6) - '0') * (h - w) / 3;
			hShape = new Rectangle(0, iTop, w, h - iTop);
		} else if (n.startsWith("dice_shadow")) {
			hShape = new Ellipse2D.Float(0, h - w * .6f, w, w * .6f);
		} else if (n.matches("(button|dice_|die_|new_dice|select).*")) {
			hShape = new RoundRectangle2D.Float(0, 0, w, h, Math.min(w, h) / 3f, Math.min(w, h) / 3f);
		} else if (n.matches("(laurel|portrait_unknown|portrait_cup|portrait_current|speechbubble|portrait_overlay_).*")) {
			hShape = new Ellipse2D.Float(0, 0, w, h);
		} else if (n.equals("portrait_overlay")) {  // a frame over the portrait cell
			Area hFrame = new Area(hShape);
			hFrame.subtract(new Area(new Rectangle(4, 4, w - 8, h - 8)));
			hShape = hFrame;
		}
		String sWord = n.startsWith("button_") && !n.contains("chat_line") ? n.replaceAll("button_|arrow_|player_view_|_info|_portrait_type|_(normal|pressed|disabled)$", "")
				: n.matches("portrait_overlay_.*|logo|winner_splash|portrait_lock|portrait_unknown") ? n.replaceAll("portrait_(overlay_)?|_splash", "") : null;
		return png(w, h, hShape, colour(n), sWord == null ? null : sWord.replace('_', ' '));
	}

	/** Player colours, fixed tints, else a hue from the name: light (for dark text) unless pressed. */
	private static int colour(String n) {
		Matcher m = PLAYER_NAME.matcher(n);
		if (n.startsWith("dice_shadow")) return 0x66000000;
		if (m.matches()) {  // the map's dice and the turn's die darker, to show on a country in the owner's colour
			Color c = new Color(helper.Constants.ARR_PLAYER_COLORS[m.group(1).charAt(0) - '0']);
			return n.matches("dice.*|die_\\d") ? new Color(c.getRed() * 3 / 5, c.getGreen() * 3 / 5, c.getBlue() * 3 / 5).getRGB() : c.getRGB();
		}
		for (String s : TINT) if (n.endsWith(s.substring(0, s.indexOf(' ')))) return 0xff000000 | Integer.parseInt(s.substring(s.indexOf(' ') + 1), 16);
		boolean bPressed = n.endsWith("_pressed");
		return hue(n.replaceAll("_pressed$", "_normal"), bPressed ? .7f : n.startsWith("button") ? .5f : .25f, bPressed ? .45f : .92f);
	}

	private static int hue(String s, float fSaturation, float fBrightness) {
		return Color.HSBtoRGB((s.hashCode() * 0x9E3779B9 >>> 16) / 65536f, fSaturation, fBrightness);
	}

	private static byte[] png(int w, int h, Shape hShape, int iArgb, String sWord) throws IOException {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(new Color(iArgb, true));
		g.fill(hShape);
		if (sWord != null) {
			int iFont = h / 2;
			do g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, iFont--)); while (g.getFontMetrics().stringWidth(sWord) > w * .9 && iFont > 6);
			Color c = new Color(iArgb);
			g.setColor(c.getRed() * 299 + c.getGreen() * 587 + c.getBlue() * 114 > 140000 ? Color.BLACK : Color.WHITE);
			FontMetrics fm = g.getFontMetrics();
			g.drawString(sWord, (w - fm.stringWidth(sWord)) / 2, (h + fm.getAscent() - fm.getDescent()) / 2);
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/** A stored ZIP. iExtra bytes of padding go into the first entry as a private "fiLl" PNG chunk before IEND (under 12: the comment). */
	private static byte[] zip(Map<String, byte[]> arrEntries, int iExtra) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(out)) {
			z.setMethod(ZipOutputStream.STORED);
			for (Map.Entry<String, byte[]> e : arrEntries.entrySet()) {
				byte[] b = e.getValue();
				if (iExtra >= 12) {
					ByteBuffer bb = ByteBuffer.allocate(b.length + iExtra).put(b, 0, b.length - 12).putInt(iExtra - 12).put("fiLl".getBytes());
					CRC32 hCrc = new CRC32();
					hCrc.update(bb.array(), bb.position() - 4, iExtra - 8);
					b = bb.position(bb.position() + iExtra - 12).putInt((int) hCrc.getValue()).put(b, b.length - 12, 12).array();
					iExtra = 0;
				}
				ZipEntry hEntry = new ZipEntry(e.getKey());
				CRC32 hCrc = new CRC32();
				hCrc.update(b);
				hEntry.setSize(b.length);
				hEntry.setCrc(hCrc.getValue());
				z.putNextEntry(hEntry);
				z.write(b);
			}
			if (iExtra > 0) z.setComment(" ".repeat(iExtra));
		}
		return out.toByteArray();
	}
}
