// Stand-in for Microsoft Clarity (com.microsoft.clarity), which no registry serves; written from the
// app's calls.
package com.microsoft.clarity.models

enum class LogLevel { None }

enum class ApplicationFramework { Native }
