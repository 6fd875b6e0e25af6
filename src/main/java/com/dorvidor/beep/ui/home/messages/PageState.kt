package com.dorvidor.beep.ui.home.messages

enum class PageState
