// Stand-in for Brigadier's ArgumentBuilder and CommandNode: a literal or an argument node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
	private final String name;
	private final BoolArgumentType type;
	private final Map<String, ArgumentBuilder<S>> children = new LinkedHashMap<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	public ArgumentBuilder(String name, BoolArgumentType type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		ArgumentBuilder<S> existing = children.putIfAbsent(child.name, child);
		if (existing != null) {
			if (child.command != null) {
				existing.command = child.command;
			}
			child.children.values().forEach(existing::then);
		}
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public Command<S> getCommand() {
		return command;
	}

	/**
	 * Children are tried in insertion order and the first literal match or successful parse wins;
	 * Brigadier instead parses every usable child and keeps the best result.
	 */
	public ArgumentBuilder<S> child(String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
		for (ArgumentBuilder<S> child : children.values()) {
			if (!child.requirement.test(source)) {
				continue;
			}
			if (child.type == null) {
				if (child.name.equals(word)) {
					return child;
				}
			} else {
				try {
					arguments.put(child.name, child.type.parse(word));
					return child;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
		}
		throw error;
	}
}
