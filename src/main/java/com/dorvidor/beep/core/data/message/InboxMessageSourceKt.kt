package com.dorvidor.beep.core.data.message
