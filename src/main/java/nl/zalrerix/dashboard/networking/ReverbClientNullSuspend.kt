package nl.zalrerix.dashboard.networking
