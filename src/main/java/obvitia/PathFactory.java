package obvitia;

import android.graphics.Path;

import gamestate.Border;
import gamestate.Country;
import gamestate.Field;
import gamestate.Gamestate;

import java.util.TreeMap;

/**
 * This class creates an outer-border path for a given country.
 */
public final class PathFactory {

	/**
	 * Virtual map width used as the row stride when turning point coordinates
	 * into a unique index.
	 */
	private static final int VIRTUAL_SCREEN_WIDTH = 1680;

	/**
	 * The original height of the hexagon images. Used to calculate pixel
	 * offsets to convert x/y hexagon coordinates into coordinates for a certain
	 * screen resolution.
	 */
	public static final int HEXAGON_HEIGHT = 54;
	/**
	 * The original width of the hexagon images. Used to calculate pixel offsets
	 * to convert x/y hexagon coordinates into coordinates for a certain screen
	 * resolution.
	 */
	public static final int HEXAGON_WIDTH = 60;
	/**
	 * The standard offset for the x component to convert hexagon coordinates
	 * into screen pixel coordinates.
	 */
	public static final int HEXAGON_X_OFFSET = HEXAGON_WIDTH / 2;
	/**
	 * The standard offset for the y component to convert hexagon coordinates
	 * into screen pixel coordinates.
	 */
	public static final int HEXAGON_Y_OFFSET = 12;

	public static final float ZOOMED_SCALE_FACTOR = 0.35f;

	/**
	 * The scale factor by which the map is scaled. That is: Multiply the right
	 * image map and all other map images with this value to get to the correct
	 * screen pixel coordinates of a hexagon.
	 */
	public static final float DEFAULT_SCALE_FACTOR = 0.17f;

	public static final int DISTANCE_THRESHOLD = 3;

	/**
	 * Creates a closed outline path for a country. This outline can for example
	 * be used to fill a country with some color on the map.
	 *
	 * @param country The country to create the outline for.
	 * @param gamestate The current game state. Used to access the fields the
	 *        borders of the country refer to.
	 * @return A Path object which has been closed.
	 */
	public static Path createPath(final Country country, final Gamestate gamestate) {
		Path path = new Path();
		Border[] borders = country.getBorders();
		Field[] fields = gamestate.map.fields;

		TreeMap<Integer, Point> startPoints = new TreeMap<Integer, Point>();
		TreeMap<Integer, Point> endPoints = new TreeMap<Integer, Point>();

		for (int i = 0; i < borders.length; i++) {
			Border border = borders[i];
			int field = border.field_index;
			int direction = border.direction;
			Field f = fields[field];
			int fieldX = f.x;
			int fieldY = f.y;
			// Even rows are shifted right by half a hexagon (30) so that the rows interlock; odd
			// rows get no shift.
			int fieldOffsetX = ((fieldY % 2) == 0 ? HEXAGON_X_OFFSET : 0);
			// Rows overlap vertically by HEXAGON_Y_OFFSET, so each row advances 54 - 12 = 42
			// pixels; for example, row 2 starts at y = 84.
			int fieldOffsetY = ((fieldY * HEXAGON_HEIGHT) - fieldY * HEXAGON_Y_OFFSET);

			// Moves from the hexagon's grid cell to virtual map pixels. For field (1, 2): x = 30 +
			// 60 + 30 = 120 and y = 84 + 27 = 111.
			fieldX = fieldOffsetX + (fieldX * HEXAGON_WIDTH) + HEXAGON_X_OFFSET;
			fieldY = fieldOffsetY + HEXAGON_HEIGHT / 2;

			// Edge end points of the hexagon for each of the six directions
			int startX = -1;
			int startY = -1;
			int endX = -1;
			int endY = -1;
			// Corners of neighbouring hexagons may differ by one pixel (29 versus 30), so shared
			// corners do not have to be identical points.
			switch (direction) {
				case Border.DIR_TOP_RIGHT:
					startX = fieldX + 30;
					startY = fieldY + 0;
					endX = fieldX + 59;
					endY = fieldY + 12;
					break;
				case Border.DIR_RIGHT:
					startX = fieldX + 59;
					startY = fieldY + 12;
					endX = fieldX + 59;
					endY = fieldY + 41;
					break;
				case Border.DIR_RIGHT_BOTTOM:
					startX = fieldX + 59;
					startY = fieldY + 41;
					endX = fieldX + 30;
					endY = fieldY + 53;
					break;
				case Border.DIR_BOTTOM_LEFT:
					startX = fieldX + 29;
					startY = fieldY + 53;
					endX = fieldX + 0;
					endY = fieldY + 41;
					break;
				case Border.DIR_LEFT:
					startX = fieldX + 0;
					startY = fieldY + 41;
					endX = fieldX + 0;
					endY = fieldY + 12;
					break;
				case Border.DIR_LEFT_TOP:
					startX = fieldX + 0;
					startY = fieldY + 12;
					endX = fieldX + 29;
					endY = fieldY + 0;
					break;
				default:
					break;
			}
			// Any direction outside 0 to 5 leaves the coordinates at -1 and aborts.
			if (startX == -1 || endX == -1 || startY == -1 || endY == -1) {
				throw new RuntimeException("Value not set");
			}

			Point start = new Point(startX, startY);
			Point end = new Point(endX, endY);
			Line line = new Line(start, end);
			start.line = line;
			end.line = line;
			// Each border must have a unique start index and a unique end index; a duplicate
			// aborts instead of silently replacing the earlier one.
			Point old = startPoints.put(start.index, start);
			if (old != null) {
				throw new RuntimeException("Start point already exists");
			}
			old = endPoints.put(end.index, end);
			if (old != null) {
				throw new RuntimeException("End point already exists");
			}
		}

		// TreeMap ordering makes the walk begin at the lowest index, which is the topmost, then
		// leftmost, start point. An empty border array makes next() throw here.
		Point firstStart = startPoints.values().iterator().next();
		Point firstEnd = firstStart.line.end;
		Point curStart = firstStart;
		path.moveTo(curStart.x, curStart.y);
		Point curEnd = firstEnd;
		path.lineTo(curEnd.x, curEnd.y);

		int iStepCount = 0;

		// Walks from edge to edge until it is back within DISTANCE_THRESHOLD pixels of the first
		// start. A gap in the outline throws below instead of looping forever.
		while (Point.getDistance(curEnd, firstStart) > DISTANCE_THRESHOLD) {
			iStepCount++;
			int curEndIndex = curEnd.index;
			// The current index plus its eight one-pixel neighbours, so corners that are one pixel
			// apart still connect.
			int[] searchPositions = new int[] { curEndIndex, curEndIndex + 1, curEndIndex - 1, curEndIndex
					+ VIRTUAL_SCREEN_WIDTH, curEndIndex - VIRTUAL_SCREEN_WIDTH, curEndIndex + 1 - VIRTUAL_SCREEN_WIDTH,
					curEndIndex - 1 - VIRTUAL_SCREEN_WIDTH, curEndIndex + 1 + VIRTUAL_SCREEN_WIDTH,
					curEndIndex - 1 + VIRTUAL_SCREEN_WIDTH, };

			Point search = null;
			boolean found = false;
			if (!found) {
				for (int i = 0; i < searchPositions.length; i++) {
					// A matching end point means the neighbouring edge is followed backwards, to
					// its start; the reference check skips the point currently held.
					search = endPoints.get(searchPositions[i]);
					if (search != curEnd && search != null) {
						found = true;
						break;
					}
				}
				if (found) {
					curEnd = search.line.start;
				}
			}
			if (!found) {
				for (int i = 0; i < searchPositions.length; i++) {
					search = startPoints.get(searchPositions[i]);
					if (search != curEnd && search != null) {
						found = true;
						break;
					}
				}
				if (found) {
					curEnd = search.line.end;
				}
			}
			if (!found) {
				throw new RuntimeException("No start point found");
			}
			path.lineTo(curEnd.x, curEnd.y);
		}
		// Closing bridges the final gap of up to DISTANCE_THRESHOLD pixels back to the first
		// start.
		path.close();
		return path;
	}

	private static final class Line {
		public final Point start;
		public final Point end;

		public Line(Point start, Point end) {
			this.start = start;
			this.end = end;
		}
	}

	/**
	 * index is y * 1680 + x; for example, (120, 111) gives 186600. It is unique only while x stays
	 * below VIRTUAL_SCREEN_WIDTH.
	 */
	private static final class Point {
		public final int index;
		public final int x;
		public final int y;
		public Line line;

		public Point(int x, int y) {
			this.x = x;
			this.y = y;
			this.index = y * VIRTUAL_SCREEN_WIDTH + x;
		}

		/**
		 * Compares coordinates only, not the index or the line.
		 */
		@Override
		public boolean equals(Object obj) {
			Point p = (Point) obj;
			return x == p.x && y == p.y;
		}

		/**
		 * The result is truncated to an int; for example, dx = 1 and dy = 1 gives 1.41, which
		 * becomes 1.
		 */
		public static int getDistance(Point p1, Point p2) {
			int dx = p2.x - p1.x;
			int dy = p2.y - p1.y;
			return (int) Math.abs(Math.sqrt(dx * dx + dy * dy));
		}

	}
}
