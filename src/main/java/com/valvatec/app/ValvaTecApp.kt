/*
 * Hosts the whole app in one Compose navigation graph. MainActivity sets the themed content, and
 * ValvaTecApp wires the age gate, underage, home, product, coupons, ZHighness and links
 * destinations to one shared ZeedViewModel. Screens move on only through navController.navigate or
 * through route objects that receive the controller, so the string routes here must match the ones
 * built in the click handlers.
 */
package com.valvatec.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.valvatec.app.ui.screens.AgeGateScreen
import com.valvatec.app.ui.screens.HomeScreen
import com.valvatec.app.ui.theme.ValvaTecTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ValvaTecTheme { ValvaTecApp() } }
    }
}

/**
 * One view model serves every screen; the age gate comes first.
 */
@Composable
fun ValvaTecApp() {
    // Called outside the NavHost, so the view model belongs to the activity and not to one
    // back-stack entry; tests reach this same instance through ViewModelProvider(activity).
    val viewModel: ZeedViewModel = viewModel()
    val navController = rememberNavController()
    // Collected once here so the product route receives the current product list as State.
    val zeeds = viewModel.zeeds.collectAsState()

    NavHost(navController = navController, startDestination = "age_gate") {
        composable("age_gate") {
            AgeGateScreen(
                onOver21 = { navController.navigate("home") },
                onUnder21 = { navController.navigate("underage") },
            )
        }
        composable("underage", content = MainActivityDestinations.underage)
        composable("home") {
            HomeScreen(
                viewModel,
                onProductClick = { navController.navigate("product/${it.id}") },
                onCouponsClick = { navController.navigate("coupons") },
                onZHighnessClick = { navController.navigate("zhighness") },
                onLinksClick = { navController.navigate("links") },
            )
        }
        // IntType makes the id segment parse as an Int, so product/7 gives productId 7; each route
        // object is built with its dependencies, then invoked with the AnimatedContentScope and
        // the back-stack entry.
        composable("product/{productId}", arguments = listOf(navArgument("productId") { type = NavType.IntType })) {
            ProductDetailRoute(zeeds, navController)(this, it)
        }
        composable("coupons") { CouponsRoute(viewModel, navController)(this, it) }
        composable("zhighness") { ZHighnessRoute(viewModel, navController)(this, it) }
        composable("links") { LinksRoute(navController)(this, it) }
    }
}
