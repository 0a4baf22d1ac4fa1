/*
 * JUnit tests that drive the shulker box mod through a small game environment. JUnit makes a new
 * instance for each test method, so the item, block, anvil and level fields are fresh each time.
 * Before each test both config files are deleted and the game is started with the mod class name.
 * Helpers fill the anvil and read its result, place a red box holding items and a display and
 * apply a dye to it, and draw an item through the item renderer, whose recorded calls the
 * assertions check. The tests cover default config files, the server and client config commands,
 * the anvil storing or removing a Display tag, placed and broken boxes, dyeing in the world, and
 * GUI drawing.
 */
package selnenor.shulkerplus;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import selnenor.shulkerplus.command.source.FakeCommandSource;
import selnenor.shulkerplus.init.ModConfigs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;

class ShulkerPlusTest {
    private static final Path CLIENT = Path.of("config/shulkerplus-client.properties");
    private static final Path SERVER = Path.of("config/shulkerplus-server.properties");
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Item diamond = new Item(new Item.Properties());
    private final ShulkerBoxBlock box = (ShulkerBoxBlock) ShulkerBoxBlock.m_56190_(null);
    private final AnvilMenu anvil = new AnvilMenu(0, new Inventory());
    private final Level level = new Level(false);
    private ClientPacketListener connection;
    private LocalPlayer player;

    @BeforeEach
    void start() throws Exception {
        // Each test starts with no config files on disk, so checks on file contents see only what
        // that test caused.
        Files.deleteIfExists(CLIENT);
        Files.deleteIfExists(SERVER);
        // The returned connection is what the tests send chat commands through, and the local
        // player is read from the Minecraft singleton afterwards.
        connection = Game.start(ShulkerMod.class.getName());
        player = Minecraft.m_91087_().f_91074_;
    }

    /**
     * The name is set before the left and right slots of f_39769_ are filled, and the result is
     * read back from slot 0 of f_39768_; a null name is passed through unchanged.
     */
    private ItemStack anvil(ItemStack left, ItemStack right, String name) {
        anvil.setItemName(name);
        anvil.f_39769_.m_6836_(0, left);
        anvil.f_39769_.m_6836_(1, right);
        return anvil.f_39768_.m_8020_(0);
    }

    /**
     * A plain box on the left and three diamonds on the right with no name; the tests expect the
     * result to carry a Display of those three diamonds.
     */
    private ItemStack boxWithDisplay() {
        return anvil(new ItemStack(box.asItem()), new ItemStack(diamond, 3), null);
    }

    /**
     * Puts a red box with f_56183_ set to NORTH at POS, gives its block entity five diamonds in
     * slot 0 and a one-diamond display, then uses the dye's item at POS as the player and returns
     * that result.
     */
    private InteractionResult dye(ItemStack dye) {
        level.m_46597_(POS, ShulkerBoxBlock.m_56190_(DyeColor.RED).m_49966_().m_61124_(ShulkerBoxBlock.f_56183_, Direction.NORTH));
        ShulkerBoxBlockEntity old = (ShulkerBoxBlockEntity) level.m_7702_(POS);
        old.m_6836_(0, new ItemStack(diamond, 5));
        IShulkerDisplay.of(old).setDisplay(new ItemStack(diamond));
        return dye.m_41720_().m_6225_(new UseOnContext(level, player, dye, POS));
    }

    /**
     * Two dyes per stack let a test see whether one was spent: a survival recolour takes the count
     * from 2 to 1.
     */
    private static ItemStack dyes(DyeColor color) {
        return new ItemStack(new DyeItem(color, new Item.Properties()), 2);
    }

    /**
     * The list returned is the renderer's own and is cleared first, so it holds only this item's
     * draws until the next draw call clears it again.
     */
    private List<ItemRenderer.Drawn> draw(ItemStack stack) {
        List<ItemRenderer.Drawn> drawn = Minecraft.m_91087_().m_91291_().drawn;
        drawn.clear();
        new BlockEntityWithoutLevelRenderer(new BlockEntityRenderDispatcher()).render(stack, ItemDisplayContext.GUI, new PoseStack(), null, 0, 0);
        return drawn;
    }

    /**
     * With no files present at start, the values read back are the defaults, and both files must
     * now exist holding them.
     */
    @Test
    void startWritesDefaultConfigs() throws IOException {
        assertTrue(ModConfigs.SERVER.isWorldDyeing() && !ModConfigs.CLIENT.isFlatGuiRender());
        assertTrue(Files.readString(CLIENT).contains("flatGuiRender=false"));
        assertTrue(Files.readString(SERVER).contains("worldDyeing=true"));
    }

    /**
     * The first command sets the value and the second, with no value, queries it, each sending one
     * message; the file check shows that the set also writes, which the setter alone does not.
     */
    @Test
    void serverSettingIsSetSavedAndQueried() throws IOException {
        connection.sendChatCommand("shulkerplus server worldDyeing false");
        connection.sendChatCommand("shulkerplus server worldDyeing");
        assertEquals(List.of("Set worldDyeing to false.", "Setting worldDyeing is false."), player.messages);
        assertTrue(Files.readString(SERVER).contains("worldDyeing=false"));
    }

    /**
     * A dispatcher run with the FakeCommandSource must throw for the server branch, and a value
     * that is not a boolean must produce exactly one message, the error text.
     */
    @Test
    void serverBranchRefusesLowPermissionAndBadFlag() {
        assertThrows(CommandSyntaxException.class, () -> new Commands(Commands.CommandSelection.INTEGRATED, null)
                .getDispatcher().execute("shulkerplus server worldDyeing", new FakeCommandSource(player)));
        connection.sendChatCommand("shulkerplus server worldDyeing maybe");
        assertEquals(1, player.messages.size());
    }

    /**
     * The first reload must pick up the edited file; once the file path is a directory, the second
     * reload must report failure and also let the failure reach the dispatcher, which adds a third
     * message.
     */
    @Test
    void reloadTakesUpEditedFileAndFailureReachesDispatcher() throws IOException {
        Files.writeString(SERVER, "worldDyeing=false");
        connection.sendChatCommand("shulkerplus server reload");
        assertFalse(ModConfigs.SERVER.isWorldDyeing());
        Files.delete(SERVER);
        Files.createDirectory(SERVER);
        connection.sendChatCommand("shulkerplus server reload");
        assertEquals(List.of("Reloaded configs successfully.", "Failed to reload configs."), player.messages.subList(0, 2));
        assertEquals(3, player.messages.size());
    }

    /**
     * A valid client command gives one message and is saved to the client file; a malformed value
     * must go on to the server dispatcher, whose error becomes the second message.
     */
    @Test
    void clientCommandIsConsumedAndSavedMalformedOneGoesToServer() throws IOException {
        connection.sendChatCommand("shulkerplus client flatGuiRender true");
        assertEquals(List.of("Set flatGuiRender to true."), player.messages);
        assertTrue(Files.readString(CLIENT).contains("flatGuiRender=true"));
        connection.sendChatCommand("shulkerplus client flatGuiRender maybe");
        assertEquals(2, player.messages.size());
    }

    /**
     * Display is read from the m_186336_ tag of the result and must hold the three diamonds at a
     * cost of 1; giving that result back with an empty right slot must drop the Display key.
     */
    @Test
    void anvilSavesRightStackAsDisplayAndEmptyRightRemovesIt() {
        ItemStack result = boxWithDisplay();
        ItemStack display = ItemStack.m_41712_(BlockItem.m_186336_(result).m_128469_("Display"));
        assertSame(diamond, display.m_41720_());
        assertEquals(3, display.getCount());
        assertEquals(1, anvil.getCost());
        assertFalse(BlockItem.m_186336_(anvil(result, ItemStack.EMPTY, null)).m_128441_("Display"));
    }

    /**
     * Renaming to a blank name of one space must leave the result without a custom name rather
     * than setting one.
     */
    @Test
    void anvilRenamesAndBlankNameTakesCustomNameOff() {
        assertEquals("Loot", anvil(new ItemStack(box.asItem()), ItemStack.EMPTY, "Loot").m_41786_().getString());
        ItemStack named = new ItemStack(box.asItem());
        named.m_41714_(Component.m_237113_("Old"));
        assertFalse(anvil(named, ItemStack.EMPTY, " ").m_41788_());
    }

    /**
     * Taking the output must leave all three diamonds in the right slot; with two plain diamonds,
     * which is not a box, the anvil's own result must be empty.
     */
    @Test
    void takingResultLeavesRightStackAndNonShulkerGetsHostResult() {
        anvil.onTakeOutput(player, boxWithDisplay());
        assertEquals(3, anvil.f_39769_.m_8020_(1).getCount());
        assertTrue(anvil(new ItemStack(diamond), new ItemStack(diamond), null).m_41619_());
    }

    /**
     * Using the item at POS must place a box whose entity keeps the three-diamond display and
     * writes Display to both m_187482_ and its update packet; a new display must queue one block
     * update at POS, and loading an empty tag must clear it.
     */
    @Test
    void placedBoxKeepsSavesAndSyncsDisplayAndDataWithoutItClearsIt() {
        ItemStack item = boxWithDisplay();
        item.m_41720_().m_6225_(new UseOnContext(level, player, item, POS));
        ShulkerBoxBlockEntity entity = (ShulkerBoxBlockEntity) level.m_7702_(POS);
        assertEquals(3, IShulkerDisplay.of(entity).getDisplay().orElseThrow().getCount());
        assertTrue(entity.m_187482_().m_128441_("Display"));
        assertTrue(((ClientboundBlockEntityDataPacket) entity.m_58483_()).getTag().m_128441_("Display"));
        IShulkerDisplay.of(entity).setDisplay(new ItemStack(diamond));
        assertEquals(List.of(POS), level.blockUpdates);
        entity.m_142466_(new CompoundTag());
        assertTrue(IShulkerDisplay.of(entity).getDisplay().isEmpty());
    }

    /**
     * The loot builder carries the block entity; a drop from a box with no display must have no
     * m_186336_ tag at all, and one from a box with a display must have a Display key.
     */
    @Test
    void brokenBoxDropsWithDisplayOnlyWhenItHasOne() {
        ShulkerBoxBlockEntity entity = new ShulkerBoxBlockEntity(null, POS, box.m_49966_());
        LootParams.Builder builder = new LootParams.Builder().withParameter(LootContextParams.f_81462_, entity);
        assertNull(BlockItem.m_186336_(box.getDroppedStacks(box.m_49966_(), builder).get(0)));
        IShulkerDisplay.of(entity).setDisplay(new ItemStack(diamond));
        assertTrue(BlockItem.m_186336_(box.getDroppedStacks(box.m_49966_(), builder).get(0)).m_128441_("Display"));
    }

    /**
     * Sneaking with blue dye on the red box must recolour it to blue while keeping NORTH facing,
     * the five diamonds and the display, and spend one dye (2 to 1); in creative the second use
     * leaves the count at 1.
     */
    @Test
    void sneakingDyeRecoloursBoxKeepingFacingItemsAndDisplayCreativeKeepsDye() {
        player.sneaking = true;
        ItemStack dye = dyes(DyeColor.BLUE);
        assertEquals(InteractionResult.SUCCESS, dye(dye));
        ShulkerBoxBlockEntity entity = (ShulkerBoxBlockEntity) level.m_7702_(POS);
        assertEquals(DyeColor.BLUE, entity.m_59701_());
        assertEquals(Direction.NORTH, level.m_8055_(POS).m_61143_(ShulkerBoxBlock.f_56183_));
        assertEquals(5, entity.m_8020_(0).getCount());
        assertTrue(IShulkerDisplay.of(entity).getDisplay().isPresent());
        assertEquals(1, dye.getCount());
        player.creative = true;
        assertEquals(InteractionResult.SUCCESS, dye(dye));
        assertEquals(1, dye.getCount());
    }

    /**
     * Three PASS cases: not sneaking, sneaking with the box's own colour red, and world dyeing
     * turned off in memory; the box stays red and no dye is spent, 2 + 2 = 4.
     */
    @Test
    void sameColourNotSneakingOrSettingOffChangesNothing() {
        ItemStack dye = dyes(DyeColor.BLUE);
        ItemStack red = dyes(DyeColor.RED);
        assertEquals(InteractionResult.PASS, dye(dye));
        player.sneaking = true;
        assertEquals(InteractionResult.PASS, dye(red));
        ModConfigs.SERVER.setWorldDyeing(false);
        assertEquals(InteractionResult.PASS, dye(dye));
        assertEquals(DyeColor.RED, ((ShulkerBoxBlockEntity) level.m_7702_(POS)).m_59701_());
        assertEquals(4, dye.getCount() + red.getCount());
    }

    /**
     * By default the display is drawn FIXED; once flatGuiRender is on, the display must be drawn
     * as GUI with the diamond item, and a box with no display must draw nothing.
     */
    @Test
    void boxItemDrawsDisplayFlatInGuiOnlyWhenAskedAndNothingWithoutOne() {
        assertEquals(ItemDisplayContext.FIXED, draw(boxWithDisplay()).get(0).context());
        ModConfigs.CLIENT.setFlatGuiRender(true);
        ItemRenderer.Drawn drawn = draw(boxWithDisplay()).get(0);
        assertEquals(ItemDisplayContext.GUI, drawn.context());
        assertSame(diamond, drawn.stack().m_41720_());
        assertTrue(draw(new ItemStack(box.asItem())).isEmpty());
    }
}
