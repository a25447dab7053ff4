/*
 * Checks that dealWithString splits Chinese text into words, putting a bar before each, and
 * returns empty text for empty input.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DealdataTest {

	@Test
	public void joinsEachWordWithALeadingBar() {
		Dealdata dealdata = new Dealdata();
		assertEquals("|客厅|装修|用|什么|颜色|的|瓷砖|比较|好",
				dealdata.dealWithString("客厅装修用什么颜色的瓷砖比较好"));
		assertEquals("", dealdata.dealWithString(""));
	}
}
