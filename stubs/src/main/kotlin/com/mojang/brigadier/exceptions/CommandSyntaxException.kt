// Stand-in for Brigadier's command syntax exception.
package com.mojang.brigadier.exceptions

class CommandSyntaxException(message: String) : Exception(message)
