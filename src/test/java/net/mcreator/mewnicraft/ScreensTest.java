/*
 * Tests the notebook of spells and levitato preference screens, and the beam length bounds.
 */
package net.mcreator.mewnicraft;

import net.mcreator.mewnicraft.network.NotebookOfSpellsButtonMessage;
import net.mcreator.mewnicraft.procedures.DecreaseLevitatoProcedure;
import net.mcreator.mewnicraft.procedures.IncreaseLevitatoProcedure;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

class ScreensTest extends HostTest {
	@Test
	void aNotebookButtonSelectsItsSpell() {
		// Clicking notebook button 7 selects spell 7.
		act("open mewnicraft:notebook_of_spells", "click 7");
		assertEquals(7, vars.spell);
	}

	@Test
	void theNotebookMessageDoesNothingWhereTheChunkIsNotLoaded() {
		// Calling the handler directly with an unloaded position leaves the spell at its default
		// of 0.
		NotebookOfSpellsButtonMessage.handleButtonAction(host.player, 7, 1000, 64, 1000);
		assertEquals(0, vars.spell);
	}

	@Test
	void levitatoPresetsAndCustomColourFromTheFields() {
		// Button 1 is a preset colour, 242,0,255; button 3 takes the R, G and B fields 0, 1 and 2.
		act("open mewnicraft:levitato_preferences", "click 1");
		assertRgb(242, 0, 255);
		act("type 0 10", "type 1 20", "type 2 30", "click 3");
		assertRgb(10, 20, 30);
		// A reopened screen starts with empty fields, and the untyped G field counts as 0, giving
		// 7,0,9.
		act("open mewnicraft:levitato_preferences", "type 0 7", "type 2 9", "click 3");
		assertRgb(7, 0, 9);
	}

	@Test
	void levitatoBeamLengthStaysWithinItsBoundsAndOnlyWhileOn() {
		// While levitato is off, increase and decrease leave 5 unchanged.
		vars.beamlenght = 5;
		IncreaseLevitatoProcedure.execute(host.player);
		DecreaseLevitatoProcedure.execute(host.player);
		DecreaseLevitatoProcedure.execute(host.player);
		assertEquals(5, vars.beamlenght);
		// Once it is on, twenty increases stop at 17 and twenty decreases stop at 1.
		vars.levitato = true;
		for (int i = 0; i < 20; i++)
			IncreaseLevitatoProcedure.execute(host.player);
		assertEquals(17, vars.beamlenght);
		for (int i = 0; i < 20; i++)
			DecreaseLevitatoProcedure.execute(host.player);
		assertEquals(1, vars.beamlenght);
	}

	private void assertRgb(double r, double g, double b) {
		assertArrayEquals(new double[] {r, g, b}, new double[] {vars.R, vars.G, vars.B});
	}
}
