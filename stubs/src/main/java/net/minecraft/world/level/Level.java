// Stand-in for Minecraft's Level: a map of blocks; block updates are kept.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	private static final BlockState AIR = new Block().m_49966_();
	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	public final List<BlockPos> blockUpdates = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> entities = new HashMap<>();

	public Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	public BlockState m_8055_(BlockPos pos) {
		return states.getOrDefault(pos, AIR);
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return entities.get(pos);
	}

	/**
	 * Always returns true and builds a fresh block entity, unlike Minecraft, which can refuse the
	 * change.
	 */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		states.put(pos, state);
		BlockEntity entity = state.m_60734_().newBlockEntity(pos, state);
		if (entity == null) {
			entities.remove(pos);
		} else {
			entity.setLevel(this);
			entities.put(pos, entity);
		}
		return true;
	}

	/**
	 * Plays nothing here, unlike Minecraft.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		blockUpdates.add(pos);
	}
}
