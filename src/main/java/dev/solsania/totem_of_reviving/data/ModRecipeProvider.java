package dev.solsania.totem_of_reviving.data;

import dev.solsania.totem_of_reviving.setup.ModItems;

import java.util.concurrent.CompletableFuture;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;

/**
 * Data generator for mod crafting recipes.
 *
 * <p>This class generates crafting recipes for items registered by this mod, including:
 * <ul>
 *   <li>Totem base items</li>
 *   <li>Totem charge crafting recipes.</li>
 * </ul>
 */
public class ModRecipeProvider extends RecipeProvider {

	/**
	 * Constructs a new ModRecipeProvider with the specified pack output and registry lookup.
	 *
	 * @param packOutput the pack output for writing generated files
	 * @param registries the registry lookup provider for recipe creation
	 */
	public ModRecipeProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
		super(packOutput, registries);
	}

	/**
	 * Builds all crafting recipes for the mod.
	 *
	 * <p>Defines crafting patterns for:
	 * <ul>
	 *   <li>Straw Totem: Pattern with wheat, iron nuggets, sticks, and string</li>
	 *   <li>Iron Totem: Pattern with iron block, iron ingots, and emerald</li>
	 *   <li>Diamond Totem: Pattern with diamond, ender pearl, and totem of undying</li>
	 *   <li>Netherite Totem: Pattern with netherite scrap, diamond totem, gold ingot, and nether brick</li>
	 *   <li>Totem charge crafting recipes</li>
	 * </ul>
	 *
	 * @param consumer the recipe output consumer for saving recipes
	 */
	@Override
	@ParametersAreNonnullByDefault
	protected void buildRecipes(RecipeOutput consumer) {
		// Every symbol used in a pattern must be defined. save(consumer) without an explicit ID
		// names the recipe after the result item, so each result can have only one recipe here.
		// This one uses six iron nuggets, one string, one wheat and one stick, and unlocks once
		// the player holds wheat.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.STRAW_TOTEM.get())
			.define('W', Items.WHEAT)
			.define('|', Items.STICK)
			.define('S', Items.STRING)
			.define('N', Items.IRON_NUGGET)
			.pattern("NSN")
			.pattern("NWN")
			.pattern("N|N")
			.unlockedBy("has_item", has(Items.WHEAT))
			.save(consumer);

		// A space in a pattern is an empty slot. This totem uses one iron block, three iron ingots
		// and one emerald.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.IRON_TOTEM.get())
			.define('B', Items.IRON_BLOCK)
			.define('E', Items.EMERALD)
			.define('I', Items.IRON_INGOT)
			.pattern(" E ")
			.pattern("IBI")
			.pattern(" I ")
			.unlockedBy("has_item", has(Items.EMERALD))
			.save(consumer);

		// This recipe consumes a vanilla totem of undying at the centre, with four diamonds and
		// four ender pearls.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.DIAMOND_TOTEM.get())
			.define('T', Items.TOTEM_OF_UNDYING)
			.define('D', Items.DIAMOND)
			.define('E', Items.ENDER_PEARL)
			.pattern("EDE")
			.pattern("DTD")
			.pattern("EDE")
			.unlockedBy("has_item", has(Items.TOTEM_OF_UNDYING))
			.save(consumer);

		// The netherite totem is an upgrade. The diamond totem is used up, along with three
		// netherite scrap, four nether bricks and one gold ingot.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.NETHERITE_TOTEM.get())
			.define('T', ModItems.DIAMOND_TOTEM.get())
			.define('N', Items.NETHERITE_SCRAP)
			.define('G', Items.GOLD_INGOT)
			.define('B', Items.NETHER_BRICK)
			.pattern("BNB")
			.pattern("NTN")
			.pattern("BGB")
			.unlockedBy("has_item", has(Items.NETHERITE_SCRAP))
			.save(consumer);

		// Charge recipes unlock when the player holds the matching totem, not an ingredient. The
		// straw charge takes four nuggets, four wheat and one emerald.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.STRAW_CHARGE.get())
			.define('E', Items.EMERALD)
			.define('W', Items.WHEAT)
			.define('N', Items.IRON_NUGGET)
			.pattern("NWN")
			.pattern("WEW")
			.pattern("NWN")
			.unlockedBy("has_item", has(ModItems.STRAW_TOTEM.get()))
			.save(consumer);

		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.IRON_CHARGE.get())
			.define('E', Items.EMERALD)
			.define('I', Items.IRON_INGOT)
			.define('N', Items.IRON_NUGGET)
			.pattern("NIN")
			.pattern("IEI")
			.pattern("NIN")
			.unlockedBy("has_item", has(ModItems.IRON_TOTEM.get()))
			.save(consumer);

		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.DIAMOND_CHARGE.get())
			.define('E', Items.EMERALD)
			.define('D', Items.DIAMOND)
			.define('I', Items.IRON_INGOT)
			.define('P', Items.ENDER_PEARL)
			.pattern("IDI")
			.pattern("PEP")
			.pattern("IDI")
			.unlockedBy("has_item", has(ModItems.DIAMOND_TOTEM.get()))
			.save(consumer);

		// The netherite charge consumes a diamond charge, plus four gold ingots and four netherite
		// scrap.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.NETHERITE_CHARGE.get())
			.define('C', ModItems.DIAMOND_CHARGE.get())
			.define('N', Items.NETHERITE_SCRAP)
			.define('G', Items.GOLD_INGOT)
			.pattern("GNG")
			.pattern("NCN")
			.pattern("GNG")
			.unlockedBy("has_item", has(ModItems.NETHERITE_TOTEM.get()))
			.save(consumer);
	}

}
